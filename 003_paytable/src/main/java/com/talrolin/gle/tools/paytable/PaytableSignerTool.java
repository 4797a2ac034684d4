/*
 * Command-line tool that reads flag/value pairs, loads a private key from a JCEKS keystore and
 * builds one PaytableSigner. It then signs one file, or every matching file in a directory. It
 * ends with exit status 0 on success. Bad arguments end in status 1 through PrintErrorUsageExit,
 * and signing errors end in status 1 through the final catch.
 */
package com.talrolin.gle.tools.paytable;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;

public class PaytableSignerTool{
	
	public static void main(String[] argv) {

		// declare inputs
		File keyStoreFile = null;
		String keyStorePass = null;
		String signatureKeyName = null;
		String signatureKeyPass = null;
		String signatureProvider = null;
		String signatureKeyAlg = null;
		String signatureSigAlg = null;
		File input = null;
		File output = null;
		
		
		try {
			// Each recognised flag takes the next token by ++argNum; for "-input a.xml" index 0
			// matches, 1 is read as the path and the loop resumes at 2. Flags match ignoring case,
			// a repeated flag overwrites the earlier value, and any other token ends the run with
			// usage.
			for(int argNum = 0, numArgs = argv.length; argNum < numArgs; argNum++) {
				String arg = argv[argNum];
				if(arg.equalsIgnoreCase("-keyStoreFile")) {
					keyStoreFile = new File(argv[++argNum]);
				}
				else if (arg.equalsIgnoreCase("-keyStorePass")) {
					keyStorePass = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureKeyName")) {
					signatureKeyName = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureKeyPass")) {
					signatureKeyPass = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureProvider")) {
					signatureProvider = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureKeyPass")) {
					signatureKeyPass = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureKeyAlg")) {
					signatureKeyAlg = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-signatureSigAlg")) {
					signatureSigAlg = argv[++argNum];
				}

				else if (arg.equalsIgnoreCase("-input")) {
					input = new File(argv[++argNum]);
				}

				else if (arg.equalsIgnoreCase("-output")) {
					output = new File(argv[++argNum]);
				}

				else if (arg.startsWith("-")) {
					// No options except those above
					PrintErrorUsageExit("Error! Invalid or missing parameters!");
				} else {
					PrintErrorUsageExit("Error! Invalid or missing parameters!");
				}
			}
			
			// All nine values must be given; otherwise usage is printed with no message and the
			// tool exits with 1.
			if( ( keyStoreFile == null) || ( keyStorePass == null) || ( signatureKeyName == null)||
				( signatureKeyPass == null) || ( signatureProvider == null) || ( signatureKeyAlg == null) || 
				( signatureSigAlg == null) || (input == null) || (output == null)) {
				PrintErrorUsageExit(null);
			}
		
		} catch(Throwable e) {
			PrintErrorUsageExit(e.getMessage());
		}

		
		try {
			
			// Loads keystore file
			String keyStorePath = keyStoreFile.getAbsolutePath();
			System.out.println("Loading data...");
			System.out.println("keyStorePath: " + keyStorePath);
			System.out.println("alias: " + signatureKeyName);
		    System.out.println("");
			
			// Store type is fixed to JCEKS; the store password opens the file and a separate key
			// password unlocks the alias.
			KeyStore ks = KeyStore.getInstance("JCEKS");
			FileInputStream fis = new FileInputStream(keyStorePath);
			ks.load(fis, keyStorePass.toCharArray());

			// Loads private key
	    	PrivateKey key = (PrivateKey)ks.getKey(signatureKeyName, signatureKeyPass.toCharArray());
	    	
	    	PaytableSigner paytableSigner = new PaytableSigner(key, signatureSigAlg, signatureKeyName);
			
			// determine if input and output is a directory
			File inDir = new File(input.getAbsolutePath());
			File outDir = new File(output.getAbsolutePath());
			int SignedFileCount = 0; // number of files signed/saved
			
			// Directory mode needs both paths to be existing directories; each output file keeps
			// its input name, so in/GamePaytable.xml is written to out/GamePaytable.xml.
			if(inDir.isDirectory() && outDir.isDirectory() ) {
				// sign any file that ends with Paytable.xml, Mapping.xml or Stage.xml
				File[] paytables = inDir.listFiles();
				for(int j = 0; j < paytables.length; j++) {
					File file = paytables[j];
					// Only regular files whose names end with one of these three suffixes are
					// signed; subdirectories are not searched.
					if(file.isFile() && 
							(file.getName().endsWith("Paytable.xml") ||
							 (file.getName().endsWith("Mapping.xml") ||
							 (file.getName().endsWith("Stage.xml")) )) ) {
						
						String destDir = outDir.getAbsolutePath();
						
						new File(destDir).mkdir();
						String destFileString = destDir + java.io.File.separator + file.getName();
						File destFile = new File(destFileString);
						
						// signs the paytable
						System.out.println("Signing: " + file.getAbsolutePath());
						System.out.println("To: " + destFile.getAbsolutePath());
						paytableSigner.sign(file, destFile);
						SignedFileCount += 1;
					}
				}
				// A directory with no matching files counts as an error and ends with exit status
				// 1.
				if(SignedFileCount == 0) {
					throw new IllegalArgumentException("No *Paytable.xml, *Mapping.xml, or Stage.xml files found to sign in "+ inDir.getAbsolutePath() + "!" );
				}
			}
			else if(inDir.isFile() && !outDir.isDirectory()){
				System.out.println("Signing Single File: " + inDir.getAbsolutePath());
				System.out.println("To: " + outDir.getAbsolutePath());
				paytableSigner.sign(inDir, outDir);
			}
			else {
				// Reached when the input is missing, or one path is a directory and the other is not.
				throw new IllegalArgumentException("Invalid input/output path or file name ("+ inDir.getAbsolutePath() + ")!" );
			}
			
			// Exit with code 0 if successful
			System.exit(0);

		} catch (Exception e) {
			// Failures from sign arrive as NumberedRtException; files already written in directory
			// mode stay on disk.
			e.printStackTrace();
			// Exit with code 1 if error occurred
			System.exit(1);
		}
	}
	
	/**
	 * Prints the optional message and the usage text, then always exits with 1, so it never
	 * returns to its caller.
	 */
	public static void PrintErrorUsageExit(String e) {
		
		if(e != null) {
			System.out.println(e);
		}
		
		System.out.println("\n" +
			"Usage: java PaytableSignerTool " + "\n" +
			"            -keyStoreFile <keystore.key>" + "\n" +
			"            -keyStorePass <password>" + "\n" +
			"            -signatureKeyName <keyAlias>" + "\n" +
			"            -signatureKeyPass <password>" + "\n" +
			"            -signatureProvider com.sun.rsajca.Provider" + "\n" +
			"            -signatureKeyAlg rsa" + "\n" +
			"            -signatureSigAlg MD5withRSA" + "\n" +
			"            -input <input.xml/dir>" + "\n" +
			"            -output <output.xml/dir>");
		System.exit(1);
	}
}
