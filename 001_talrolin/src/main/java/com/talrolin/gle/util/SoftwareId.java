package com.talrolin.gle.util;

import com.talrolin.gle.exception.NumberedRtException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Software ID utility class used to parse software IDs. All properties are
 * exposed for read only access.
 * <p>
 * Full software ID pattern is displayed below:
 * <p>
 * XXX-YYYY-ZZZ
 * <p>
 * Where:<br/>
 * XXX = product ID<br/>
 * YYYY = family ID<br/>
 * YYYY-Z = game title<br/>
 * ZZZ = pay model variant
 * 
 */
public class SoftwareId 
{

	private String mSoftwareId;
	private String mProductId;
	private String mFamilyId;
	private String mGameTitle;
	private String mPaymodelVariant;

	public SoftwareId( String softwareId ) {
		
		if ( StringUtils.isBlank( softwareId ) ) {
			throw new NumberedRtException( "Invalid software id (" + softwareId + ")." );
		}

		// The product ID must be a digit from 2 to 9 followed by "00", so "100" or "210" are
		// rejected.
		final String regEx = "[2-9]00-[0-9]{4}-[0-9]{3}";
		
		final Pattern pattern = Pattern.compile( regEx );
		final Matcher matcher = pattern.matcher( softwareId );

		// find() accepts the ID anywhere in the input and keeps only the matched part. For
		// example, "x200-1234-567y" gives product "200", family "1234", game title "1234-5" and
		// pay model "567".
		if ( matcher.find() ) {
			mSoftwareId = matcher.group();
			mProductId = mSoftwareId.substring( 0, 3 );
			mFamilyId = mSoftwareId.substring( 4, 8 );
			mGameTitle = mSoftwareId.substring( 4, 10 );
			mPaymodelVariant = mSoftwareId.substring( 9 );
		}
		else {
			throw new NumberedRtException( "Invalid software id (" + softwareId + " pattern:" + pattern + " regEx:" + regEx + ")." );
		}
	}
	
	@Override
	public String toString() {
		return mSoftwareId;
	}
	
	public String getProductId() {
		return mProductId;
	}

	public String getFamilyId() {
		return mFamilyId;
	}

	public String getGameTitle() {
		return mGameTitle;
	}

	public String getPaymodelVariant() {
		return mPaymodelVariant;
	}
}
