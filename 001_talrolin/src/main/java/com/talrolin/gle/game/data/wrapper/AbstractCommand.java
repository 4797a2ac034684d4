package com.talrolin.gle.game.data.wrapper;

/**
 * Base class for commands.
 *
 */
public abstract class AbstractCommand extends AbstractOutcomeWrapper 
										    implements ICommand {
	
	/**
	 * The type of the command.
	 */
	private String commandType;
	
	/**
	 * The command type is fixed here and has no setter.
	 */
	protected AbstractCommand(String type) {
		commandType = type;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.ICommand#getCommandType()
	 */
	public String getCommandType() {
		return commandType;
	}
	
	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.AbstractWrapper#handleSetName(java.lang.String)
	 */
	@Override
	protected void handleSetName(String name) {
		return;
	}	
	
}
