package com.talrolin.gle.game.factory;

import com.talrolin.gle.common.xml.gamedata.StageModel;
import com.talrolin.gle.game.component.IStageComponent;

import java.util.List;

/**
 * Interface for accessing different properties of the StageModel XML data.
 * 
 *
 */
public interface IStageModel {
	/**
	 * Information about a single dependency of a Stage Component.
	 * 
	 *
	 */
	public interface IDependencyInfo {

		/**
		 * Name of the data item
		 * 
		 * @return Name
		 */
		public String getName();

		/**
		 * Name of the data item object associated with the data item
		 * 
		 * @return Class name. This is virtual class representing an actual object
		 */
		public String getClassName();

		/**
		 * Class associated with the data item. Does not contain reference to object.
		 * 
		 * @return Class
		 */
		public Class<?> getCls();

		/**
		 * Sets the actual object behind the data item.
		 * 
		 * @param object
		 *            Object to set
		 */
		public void setObject(Object object);

		/**
		 * Returns the object associated with this data item.
		 * 
		 * @return The object
		 */
		public Object getObject();
	}

	/**
	 * Retrieve a particular Stage Component.
	 * 
	 *
	 */
	public interface IStageComponentInfo {
		/**
		 * Class association with the component. Its not referencing the actual object.
		 * 
		 * @return Class
		 */
		public Class<IStageComponent> getCls();

		/**
		 * Class name associated with component.
		 * 
		 * @return The class name, but its not the actual object per se.
		 */
		public String getClassName();

		/**
		 * Type of component
		 * 
		 * @return Type
		 */
		public String getType();

		/**
		 * List of IDependencyInfo objects which represents all the stage component's
		 * dependencies.
		 * 
		 * @return List of IDependencyInfo objects
		 */
		public List<IDependencyInfo> getDependencies();
	}

	/** Return the number of stages **/
	public int getNoOfStages();

	/** Return a String representing the name of a stage defined the stage model **/
	public String getStageName(int index);

	/**
	 * Get a list of the names of the Execution Models for a particular stage.
	 * 
	 * @param stageName
	 *            - Name of the Stage
	 * @return List<String> All the current defined Execution Models for a particular
	 *         stage
	 */
	public List<String> getExecutionModels(String stageName);

	/**
	 * Retrieve a list of the Stage Components that make up an Execution Model.
	 * 
	 * @param executionModelName
	 *            - Name of the Execution Model
	 * @return List of IStageComponentInfo objects representing all the stage
	 *         components of an Execution Model.
	 */
	public List<IStageComponentInfo> getExecutionModelComponentList(String executionModelName);

	/** Return the backend representation of StageModel XML data. **/
	public StageModel getStageModel();
}
