/*
 * Covers the helpers that regenerate voided outcomes. One reads a CSV of transaction rows, picks
 * one transaction id and orders its rows by OutcomeNumber. Others pull the bet values and random
 * numbers out of partial-outcome XML text. The last pair compares a partial outcome with a
 * regenerated Outcome document and prints a one-line summary. PARTIAL plays the stored partial
 * outcome and OUTCOME the regenerated one.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrolin.util.xml.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

public class VoidedOutcomeRegenerateUtilTest {

	/**
	 * PARTIAL is a fragment with no root element, passed as a string. Its Stage and NextStage
	 * match OUTCOME's OutcomeDetail, and its RngTxnId is what printResult shows.
	 */
	static final String PARTIAL = "<Stage>BaseGame</Stage><NextStage>FreeSpin</NextStage><RngTxnId>rng-7</RngTxnId>"
			+ "<BetPerPattern>5</BetPerPattern><PatternsBet>20</PatternsBet>";

	/**
	 * The Game.Total totalPay of 40 and the DenomAmount of 0.25 are the Credits and denom figures
	 * expected in the printed line.
	 */
	static final String OUTCOME = "<Outcome xmlns='http://www.talrolin.com/gle/xml/io'><OutcomeDetail><Settled>0</Settled>"
			+ "<Stage>BaseGame</Stage><NextStage>FreeSpin</NextStage></OutcomeDetail><ResultData>"
			+ "<PrizeOutcome name='Game.Total' totalPay='40'/><GameParams><DenomAmount>0.25</DenomAmount></GameParams>"
			+ "</ResultData></Outcome>";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void transactionRowsAreGroupedAndOrderedByOutcomeNumber() throws Exception {
		File csv = folder.newFile("txns.csv");
		// The file holds three rows. Transaction t1 has two of them, with OutcomeNumber 1 before 0
		// in file order, and t2 has one.
		Files.write(csv.toPath(), Arrays.asList("t1,<OutcomeNumber>1</OutcomeNumber>,b", "t2,<OutcomeNumber>0</OutcomeNumber>,c",
				"t1,<OutcomeNumber>0</OutcomeNumber>,a"));

		// Filtering on t1 leaves two rows. Sorting by OutcomeNumber puts the row with 0 ("a")
		// ahead of the row with 1 ("b"), even though it is last in the file.
		List<String[]> rows = VoidedOutcomeRegenerateUtil.getSortedTransactions(
				VoidedOutcomeRegenerateUtil.getTotalTransactions(folder.getRoot() + File.separator, "txns.csv", 0), "t1", 1);
		assertEquals(2, rows.size());
		assertEquals("a", rows.get(0)[2]);
		assertEquals("b", rows.get(1)[2]);
	}

	@Test
	public void betAndRandomNumbersAreReadFromPartialOutcome() {
		assertEquals(5, VoidedOutcomeRegenerateUtil.getBetPerPattern(PARTIAL));
		assertEquals(20, VoidedOutcomeRegenerateUtil.getPatternsBet(PARTIAL));
		// Values come back in document order, 7 then 3, as longs.
		assertArrayEquals(new long[] { 7, 3 }, VoidedOutcomeRegenerateUtil.getRandomNumbers(
				"<RandomNumbers><RandomNumber><Value>7</Value></RandomNumber><RandomNumber><Value>3</Value></RandomNumber></RandomNumbers>"));
	}

	@Test
	public void regeneratedOutcomeIsComparedAndPrinted() throws Exception {
		Node outcome = XMLUtil.parse(OUTCOME);
		assertTrue(VoidedOutcomeRegenerateUtil.assertEqual(PARTIAL, outcome));
		// Replacing FreeSpin changes only NextStage to BaseGame, which no longer matches the
		// outcome's NextStage of FreeSpin, so the comparison must fail.
		assertFalse(VoidedOutcomeRegenerateUtil.assertEqual(PARTIAL.replace("FreeSpin", "BaseGame"), outcome));

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// System.out is redirected to capture printResult's line, and the finally block restores
		// it even if the call throws.
		System.setOut(new PrintStream(out, true));
		try {
			VoidedOutcomeRegenerateUtil.printResult("Game", "t1", outcome, PARTIAL);
		} finally {
			System.setOut(stdout);
		}
		// The line combines the name and transaction id passed in, Credits from Game.Total's
		// totalPay, denom from GameParams and RngTxnId from the partial outcome.
		assertEquals("Game | TransactionId: t1 | Credits: 40.0 | denom: 0.25 | RngTxnId: rng-7", out.toString().trim());
	}
}
