#!/usr/bin/env bash
# Builds everything, makes a keystore, signs the sample game and its initial outcome, and runs
# the example platform with the signed files and the keystore on its class path.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B install -DskipTests dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt
RUN=example/target/run
rm -rf "$RUN" && mkdir -p "$RUN/game"
keytool -genkeypair -storetype JCEKS -keystore "$RUN/gle.jceks" -storepass glepass -alias gle -keypass glepass \
  -keyalg RSA -keysize 1024 -dname CN=gle -validity 3650
CP="$RUN:example/target/classes:$(cat example/target/cp.txt)"
java -cp "$CP" com.talrolin.gle.tools.paytable.PaytableSignerTool -keyStoreFile "$RUN/gle.jceks" -keyStorePass glepass \
  -signatureKeyName gle -signatureKeyPass glepass -signatureProvider SunRsaSign -signatureKeyAlg RSA \
  -signatureSigAlg SHA256withRSA -input example/game -output "$RUN/game"
java -cp "$CP" com.talrolin.gle.tools.outcome.OutcomeSigner example/game/200-1234-567-InitialOutcome.xml "$RUN/initial-outcome.xml"
java -cp "$CP" com.talrolin.sample.ExamplePlatform "$RUN/initial-outcome.xml"
