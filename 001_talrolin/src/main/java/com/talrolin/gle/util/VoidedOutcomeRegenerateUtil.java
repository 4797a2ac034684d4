/*
 * Reads a comma-separated export of transaction rows, groups the rows by transaction id and orders
 * each group by the outcome number held in an XML fragment column. Values such as bet per pattern,
 * patterns bet, random numbers, stage names and the RNG transaction id are taken from these
 * fragments by plain tag search, not by XML parsing. Each tag reader finds the first opening and
 * closing tag, cuts from the opening tag and removes the tag text, so a missing tag makes
 * substring throw. A regenerated outcome Node is then read with XPath by assertEqual and
 * printResult and compared with the fragment.
 */
package com.talrolin.gle.util;

import com.talrolin.util.xml.JXPathUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Node;

/**
 * Util to regenerate voided outcome
 *
 */
public class VoidedOutcomeRegenerateUtil { 
	
	/**
	 * get total transactions
	 * @param csvFileLocation
	 * @param fileName
	 * @param indexOfTransactionId
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static HashMap<String, List<String[]>> getTotalTransactions(String csvFileLocation, String fileName, int indexOfTransactionId) throws FileNotFoundException, IOException {
        String line = "";
        String seperator = ",";
        HashMap<String, List<String[]>> totalTransactions = new HashMap<String, List<String[]>>();
        // The path is joined by plain concatenation, so csvFileLocation must already end with a
        // separator when it names a directory.
        BufferedReader br = new BufferedReader(new FileReader(csvFileLocation + fileName));
        try {
            while ((line = br.readLine()) != null) {
                // Splitting on a bare comma has no quote handling, and String.split drops trailing
                // empty fields: "a,b," gives two columns, not three.
                String[] column = line.split(seperator);
                List<String[]> transactions;
                // A row with too few columns to reach indexOfTransactionId throws
                // ArrayIndexOutOfBoundsException and ends the read.
                if(totalTransactions.containsKey(column[indexOfTransactionId])){
                	transactions = totalTransactions.get(column[indexOfTransactionId]);
                }else{
                	transactions = new ArrayList<String[]>();
                }
                // A row without exactly three columns is still kept; it is only logged as
                // "id|count".
                if(column.length != 3){
                	System.out.println(column[indexOfTransactionId] + "|" + column.length);
                }
                transactions.add((String[]) ArrayUtils.subarray(column, 0, column.length));
                // The put is needed for the first row of an id; for later rows it stores the same
                // list again.
                totalTransactions.put(column[indexOfTransactionId], transactions);
            }
        } finally {
            // Closing in finally releases the file even when a malformed row throws.
            br.close();
        }
        return totalTransactions;
	}
	
	/**
	 * get sorted transcations
	 * @param totalTransactions
	 * @param transactionId
	 * @param indexOfPartialOutcomeString
	 * @return
	 */
	public static List<String[]> getSortedTransactions(HashMap<String, List<String[]>> totalTransactions, String transactionId, int indexOfPartialOutcomeString){   
        // transactionId must be a key of the map; otherwise the list is null and size() throws.
        List<String[]> unsortedtransactions = totalTransactions.get(transactionId);
        List<String[]> sortedtransactions = new ArrayList<String[]>();
        // Each slot starts as a one-element array holding null, and every row later replaces the
        // slot for its outcome number.
        String[][] temptransactions = new String[unsortedtransactions.size()][1]; 
        for(String[] transaction : unsortedtransactions){
        	// Outcome numbers must run from 0 to n-1. For example, rows numbered 1 and 0 land in
        	// slots 1 and 0, giving the order row 0, row 1. A number of n or more throws, and a
        	// duplicate overwrites a slot, leaving another slot as the placeholder.
        	temptransactions[getOutcomeNumber(transaction[indexOfPartialOutcomeString])] = transaction;
        }
		for (int i = 0; i < temptransactions.length; i++)
			sortedtransactions.add(temptransactions[i]);
		return sortedtransactions;
	}
	
	/**
	 * get BetPerPattern
	 * @param partialOutcomeString
	 * @return
	 */
	public static int getBetPerPattern(String partialOutcomeString){
        int  indexOfBeginningBetPerPattern = partialOutcomeString.indexOf("<BetPerPattern>");
        int  indexOfEndBetPerPattern = partialOutcomeString.indexOf("</BetPerPattern>");
        // "<BetPerPattern>25</BetPerPattern>" is cut to "<BetPerPattern>25", stripped to "25" and
        // parsed as 25. Surrounding whitespace would make parseInt fail.
        return Integer.parseInt(partialOutcomeString.substring( indexOfBeginningBetPerPattern, indexOfEndBetPerPattern).replace("<BetPerPattern>", ""));
	}
	
	/**
	 * get Patterns Bet
	 * @param partialOutcomeString
	 * @return
	 */
	public static int getPatternsBet(String partialOutcomeString){
        int  indexOfBeginningPatternsBet = partialOutcomeString.indexOf("<PatternsBet>");
        int  indexOfEndPatternsBet = partialOutcomeString.indexOf("</PatternsBet>");
        return Integer.parseInt(partialOutcomeString.substring( indexOfBeginningPatternsBet, indexOfEndPatternsBet).replace("<PatternsBet>", ""));
	}
	
	/**
	 * get random numbers
	 * @param randomNumberString
	 * @return
	 */
	public static long[] getRandomNumbers(String randomNumberString){
        List<Long> randomNumbers = new ArrayList<Long>();
        // For
        // "<RandomNumber><Value>5</Value></RandomNumber><RandomNumber><Value>9</Value></RandomNumber>",
        // the first pass reads 5. The string then starts at the second RandomNumber, so the next
        // pass reads 9. Only "</RandomNumber>" remains, and the loop stops.
        while(randomNumberString.contains("<RandomNumber>")){
        	int  indexOfBeginning = randomNumberString.indexOf("<Value>");
            int  indexOfEnd = randomNumberString.indexOf("</Value>");
            long randomNumber = Long.parseLong(randomNumberString.substring( indexOfBeginning, indexOfEnd).replace("<Value>", ""));
            randomNumbers.add(randomNumber);
            // Cutting at the closing tag drops the value just read, and removing the leading
            // "</Value>" lets the next indexOf find the following value.
            randomNumberString = randomNumberString.substring(indexOfEnd, randomNumberString.length());
            randomNumberString = randomNumberString.replaceFirst("</Value>", "");
        }
        // The order of the values is kept, and a string with no RandomNumber gives an empty array.
        long[] randomLongs = new long[randomNumbers.size()];
		for (int i=0; i < randomNumbers.size(); i++)
			randomLongs[i] = randomNumbers.get(i);
		return randomLongs;
	}
	
	/**
	 * Checks the partial outcome string against the outcome: the settled amount
	 * must be zero and the stage and next stage must match.
	 * @param partialOutcomeString
	 * @param outcome
	 * @return true if the outcome matches the partial outcome string.
	 * @throws XPathExpressionException
	 */
    public static boolean assertEqual(String partialOutcomeString, Node outcome) throws XPathExpressionException{
    	
    	//Check for Settled module
    	if(0 - JXPathUtil.getDouble(outcome, "//OutcomeDetail/Settled/text()" ) != 0){
    		return false;
    	}
    	
    	//Check for StageName
    	if(!getStageName(partialOutcomeString).equals(JXPathUtil.getString(outcome, "//Stage/text()" ))){
    		return false;
    	}
    	
    	//Check for NextStageName
    	if(!getNextStageName(partialOutcomeString).equals(JXPathUtil.getString(outcome, "//NextStage/text()" ))){
    		return false;
    	}
    	return true;
    }
    
    /**
     * Print a summary line of the outcome.
     * @param gameName
     * @param transactionId
     * @param outcome
     * @param partialOutcomeString
     * @throws XPathExpressionException
     */
    public static void printResult(String gameName, String transactionId, Node outcome, String partialOutcomeString)
    		throws XPathExpressionException {
    	// Writes one line per outcome to standard output, taking the total pay and denomination
    	// from the outcome node and the RNG transaction id from the fragment.
    	System.out.println(gameName + " | TransactionId: " + transactionId + " | Credits: "
    			+ JXPathUtil.getDouble(outcome, "//ResultData/PrizeOutcome[@name='Game.Total']/@totalPay") + " | denom: "
    			+ JXPathUtil.getDouble(outcome, "//GameParams/DenomAmount/text()") + " | RngTxnId: "
    			+ getRngTxnId(partialOutcomeString)
                );
    }

    /**
     * getNextStageName
     * @param outcomeString
     * @return
     */
    private static String getNextStageName(String outcomeString){
        int  indexOfBeginning = outcomeString.indexOf("<NextStage>");
        int  indexOfEnd = outcomeString.indexOf("</NextStage>");
        return outcomeString.substring( indexOfBeginning, indexOfEnd).replace("<NextStage>", "");
    }
    
    /**
     * getStageName
     * @param outcomeString
     * @return
     */
    private static String getStageName(String outcomeString){
        // "<Stage>" cannot match inside "<NextStage>" because of the letters before it, so the
        // stage and next-stage readers do not pick up each other's tags.
        int  indexOfBeginning = outcomeString.indexOf("<Stage>");
        int  indexOfEnd = outcomeString.indexOf("</Stage>");
        return outcomeString.substring( indexOfBeginning, indexOfEnd).replace("<Stage>", "");
    }
    
    /**
     * getRngTxnId
     * @param partialOutcomeString
     * @return
     */
    private static String getRngTxnId(String partialOutcomeString){
    	int  indexOfBeginningRNGTXNID = partialOutcomeString.indexOf("<RngTxnId>");
    	int  indexOfEndRNGTXNID = partialOutcomeString.indexOf("</RngTxnId>");
    	return partialOutcomeString.substring( indexOfBeginningRNGTXNID, indexOfEndRNGTXNID).replace("<RngTxnId>", "");
    }

    /**
     * getOutcomeNumber
     * @param outcomeString
     * @return
     */
    private static int getOutcomeNumber(String outcomeString) {
        int indexOfBeginning = outcomeString.indexOf("<OutcomeNumber>");
        int indexOfEnd = outcomeString.indexOf("</OutcomeNumber>");
        // The parsed number is used directly as an array index by getSortedTransactions.
        return Integer.parseInt(outcomeString.substring(indexOfBeginning, indexOfEnd).replace("<OutcomeNumber>", ""));
    }
}
