package com.talrolin.gle.game.data.wrapper;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.GamePlayRtException;

import org.apache.commons.lang.StringUtils;

/**
 * Base class for all of the wrapper object.
 *
 */
public abstract class AbstractWrapper implements IWrapper {

	/**
	 * Type of the wrapper.
	 */
	private String type;
	
	/**
	 * Whether the type has been set or not
	 */
	private boolean typeSet = false;	
	
	/**
	 * Whether the name has been set or not
	 */
	private boolean nameSet = false;
	
	/**
	 * Name of the wrapper.
	 */
	private String name;	
	
	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IWrapper#getType()
	 */
	public final String getType() {
		return type;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IWrapper#setType(java.lang.String)
	 */
	public final void setType(String type) {
		// Type is write-once and must not be blank. A rejected blank value leaves it unset, so the
		// call can be made again.
		if (typeSet) {
			throw new GameConfigurationRtException("Type has already been set. Type cannot be change once set.");
		}
		
		if (StringUtils.isBlank(type)) {
			throw new GameConfigurationRtException("Invalid type for wrapper. Type cannot be null or blank.");
		}
		
		this.type = type;
		this.typeSet = true;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IWrapper#getName()
	 */
	public final String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IWrapper#setName(java.lang.String)
	 */
	public final void setName(String name) {
		// Name is write-once through setName. A null is stored as an empty string but passed to
		// handleSetName as null.
		if (nameSet) {
			throw new GamePlayRtException("Name has already been set. Name cannot be change once set.");
		}

		if (name == null) {
			this.name = "";
		} else {
			this.name = name;
		}		
		
		this.handleSetName(name);
		// The flag is set after the hook. If handleSetName throws, the name is already stored but
		// setName may still be called again.
		nameSet = true;
	}	
	
	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IWrapper#overrideName(java.lang.String)
	 */
	public final void overrideName(String name) {
	    // Replaces the name and calls the hook regardless of the write-once flag, which stays as
	    // it was.
	    if (name == null) {
            this.name = "";
        } else {
        	this.name = name;
        } 		
		
        this.handleSetName(name);		
	}	
	
	/**
	 * This method is called when the name of the object is set.
	 * It is up to the implementing class to decide what to do with the name,
	 * if anything.
	 */
	protected abstract void handleSetName(String name);
	
}
