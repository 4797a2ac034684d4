/*
 * Wraps a parsed stage model so the game can look up its stages, execution models and stage graph
 * by name. init casts the given object and builds three maps. The first maps each execution model
 * name to its component infos, loading every component and dependency class through the stage
 * component loader. The second maps each stage name to its execution model names, and the third
 * maps each graph stage by name. It then checks that every graph stage has a default connector.
 * The loads pass params along, so setGameParams must be called before init for those loads to
 * receive it.
 */
package com.talrolin.gle.game.data.wrapper;

import com.talrolin.gle.common.xml.gamedata.ComponentType;
import com.talrolin.gle.common.xml.gamedata.ExecutionModelType;
import com.talrolin.gle.common.xml.gamedata.StageConnectorType;
import com.talrolin.gle.common.xml.gamedata.StageGraphType;
import com.talrolin.gle.common.xml.gamedata.StageModel;
import com.talrolin.gle.common.xml.gamedata.StageType;
import com.talrolin.gle.common.xml.gamedata.StrategyMappingType;
import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.IDependencyComponent;
import com.talrolin.gle.game.component.IPopulatorComponent;
import com.talrolin.gle.game.component.IProcessorComponent;
import com.talrolin.gle.game.component.IStageComponent;
import com.talrolin.gle.game.component.IVerifierComponent;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IStageComponentLoader;
import com.talrolin.gle.game.factory.IStageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@XmlNs(value = "http://www.talrolin.com/gle/common/xml/gamedata")
public class StageModelWrapper extends AbstractPaytableWrapper implements
		IStageModel {

	/**
	 * Passed to every class load in addStageComponents and addDependency; it stays null until
	 * setGameParams is called.
	 */
	private IGameParams params;
	private StageModel stageModel;
	/**
	 * Keyed by execution model name; each list holds verifiers first, then populators, then
	 * processors, in document order.
	 */
	private Map<String,List<IStageComponentInfo>> modelMap;
	/**
	 * Keyed by stage name; each list has the stage's default execution model at index 0, followed
	 * by the other distinct model names.
	 */
	private Map<String, List<String>> stageExecModelMap;
	/**
	 * If two graph stages share a name, the later one replaces the earlier here.
	 */
	private Map<String, StageGraphType.Stage> stageMap = new HashMap<>();

	public void init(Object xml) {

		stageModel = (StageModel) xml;
		// Built first, so a missing or wrongly typed component class aborts init before any stage
		// data is checked.
		modelMap = constructExecutionModelComponentMap(stageModel);
		stageExecModelMap = constructStageExecModelMap(stageModel);
		constructStageMap();

		// Runs last, once all maps are filled; a graph stage without a default connector throws
		// even though the maps are already in place.
		verifyStageGraph();
	}

	private void constructStageMap() {
		List<StageGraphType.Stage> stages = stageModel.getStageGraph().getStage();
		for(StageGraphType.Stage stage:stages){
			stageMap.put(stage.getName(), stage);
		}
	}

	/**
	 * A stage passes if any of its connectors has priority 0. A stage with connectors of priority
	 * 1 and 2, or with no connectors at all, throws GameConfigurationRtException.
	 */
	private void verifyStageGraph() {
		List<StageGraphType.Stage> stages = stageModel.getStageGraph().getStage();
		for(StageGraphType.Stage stage:stages){
			boolean foundDefaultConnector = false;
			List<StageConnectorType> stageConnectors = stage.getStageConnector();

			for ( StageConnectorType stageConnector : stageConnectors)
			{
				if ( 0 == stageConnector.getPriority() )
				{
					foundDefaultConnector = true;
					break;
				}
			}

			if ( !foundDefaultConnector )
			{
				throw new GameConfigurationRtException( "Default StageConnector not set for stage " + stage.getName() + ".  Make sure one StageConnector.priority is set to 0 as a default." );
			}
		}
	}

	/**
	 * Counts the stage list, not the graph stages, so the two counts may differ.
	 */
	public int getNoOfStages() {

		return stageModel.getStage().size();
	}

	/**
	 * stageNo is a zero-based index into the stage list; a value outside it makes List.get throw
	 * IndexOutOfBoundsException.
	 */
	public String getStageName(int stageNo) {
	
		return stageModel.getStage().get(stageNo).getName();
	}
	
	/**
	 * Returns null for an unknown model name; otherwise it returns the map's own list rather than
	 * a copy.
	 */
	public List<IStageModel.IStageComponentInfo> getExecutionModelComponentList(String execModelName) {

		return modelMap.get(execModelName);
	}
	
	public List<String> getExecutionModels(String stageName) {

		return stageExecModelMap.get(stageName);
	}

	/**
	 * Rejects a blank stage name, a repeated stage name, a blank default model and a blank model
	 * value, each with GameConfigurationRtException. For example, default "A" with models "B" and
	 * "A" gives ["A", "B"].
	 */
	private Map<String, List<String>> constructStageExecModelMap(
			StageModel stageModel) {
		Map<String,List<String>> rtn = new HashMap<String,List<String>>();
		List<StageType> stages = stageModel.getStage();
		for (int i=0,size=stages.size();i<size;i++) {
			StageType stage = stages.get(i);
			String stageName = stage.getName();

			if(StringUtils.isBlank(stageName)){
				throw new GameConfigurationRtException(
					"Invalid stage name found. Stage name cannot be blank."
				);
			}

			// A repeat is found by a non-null lookup; this works because every stored value is a
			// new, non-null list.
			if(rtn.get(stageName) != null){
				throw new GameConfigurationRtException(
					"Stage names must be unique. Found a duplicate stage name for stage ["+stageName+"]."
				);
			}
			
			StageType.ExecutionModel modelNode = stage.getExecutionModel();
			
			String defaultModel = modelNode.getDefault();
			
			if(StringUtils.isBlank(defaultModel)){
				throw new GameConfigurationRtException(
					"Invalid default execution model found for stage ["+stageName+"]."
				);
			}
			
			List<String> list = new ArrayList<String>();
			// The list is stored before it is filled, so everything added below ends up in the
			// map.
			rtn.put(stageName, list);
			list.add(defaultModel);

			@SuppressWarnings("unchecked")
			List<StageType.ExecutionModel.Model> models = modelNode.getModel();
			for(int j=0,size2=models.size();j<size2;j++){				
				StageType.ExecutionModel.Model model = models.get(j);
				String modelName = model.getValue();
			
				if(StringUtils.isBlank(modelName)){
					throw new GameConfigurationRtException(
							"Invalid execution model found for stage ["+stageName+"]."
					);				
				}
				
				addModelName(list,modelName);
			}
		}
		return rtn;
	}

	/**
	 * Skips names already present by comparing each entry with StringUtils.equals, which treats
	 * two nulls as equal. The scan is linear, which is cheap for the short lists built here.
	 */
	private void addModelName(List<String> list, String modelName) {

		for (int i = 0, size = list.size(); i < size; i++) {
			if (StringUtils.equals(list.get(i), modelName)) {
				return;
			}
		}
		list.add(modelName);
	}

	/**
	 * Verifiers and populators are optional and skipped when absent. Processors are read without a
	 * null check, so each model is expected to declare them. A repeated model name replaces the
	 * earlier entry.
	 */
	private  Map<String, List<IStageComponentInfo>> constructExecutionModelComponentMap(
			StageModel stageModel) {

		HashMap<String, List<IStageComponentInfo>> modelMap = new HashMap<String, List<IStageComponentInfo>>();
		List<ExecutionModelType> models = stageModel.getExecutionModel();
		
		for (int i = 0, size = models.size(); i < size; i++) {
			ExecutionModelType model = models.get(i);
			List<IStageComponentInfo> list = new ArrayList<IStageComponentInfo>();
			ExecutionModelType.Components components = model.getComponents();
			
			ExecutionModelType.Components.Verifiers verifiers = components.getVerifiers();
			ExecutionModelType.Components.Populators populators = components.getPopulators();
			ExecutionModelType.Components.Processors processors = components.getProcessors();
			
			if ( verifiers != null )
				addStageComponents(verifiers.getVerifier(), list, IVerifierComponent.class);
			if ( populators != null )
				addStageComponents(populators.getPopulator(), list, IPopulatorComponent.class );
			
			addStageComponents(processors.getProcessor(), list, IProcessorComponent.class);
			
			modelMap.put(model.getName(), list);
		}

		return modelMap;
	}

	/**
	 * Loads each listed class with params and requires it to be cls or a subtype. It then wraps
	 * the class, whose constructor also loads the strategy dependency classes. A
	 * ClassNotFoundException from either load is rethrown as NumberedRtException.
	 */
	@SuppressWarnings("unchecked")
	private <T> void addStageComponents(List<ComponentType> src,
			List<IStageComponentInfo> dest, Class<T> cls) {
		
		try {
			for (int j = 0, size2 = src.size(); j < size2; j++) {
			    ComponentType component = src.get(j);
				String className = component.getClassName();
				IStageComponentLoader cl = ClassLoaderFactory
						.getStageComponentLoader();
				Class<IStageComponent> cls2 = cl
						.loadClass(className, params);

				// cls is the required interface; the loaded class must implement or extend it, or
				// loading stops with GameConfigurationRtException.
				if(!cls.isAssignableFrom(cls2)){
					throw new GameConfigurationRtException(className+
						" does not implment/extend "+cls.getSimpleName()+"."
					);
				}
				
				dest.add(new StageComponentWrapper(component.getType(),className, cls2, component.getStrategyMapping()));
			}

		} catch (ClassNotFoundException e) {
			throw new NumberedRtException(e);
		}

	}

	/**
	 * It is an inner, non-static class, so it uses the outer params for its dependency loads and
	 * returns the outer stageModel.
	 */
	class StageComponentWrapper implements IStageComponentInfo {
		private String type;
		private String className;
		private Class<IStageComponent> cls;

		private List<IDependencyInfo> dependencies;
		
		public StageComponentWrapper(String type, String className, Class<IStageComponent> cls) {

			super();
			this.type = type;
			this.className = className;
			this.cls = cls;
			
			dependencies = new ArrayList<IDependencyInfo>();
		}

		public StageComponentWrapper(String type, String className,
				Class<IStageComponent> cls, StrategyMappingType strategyMapping) throws ClassNotFoundException {

			this( type, className, cls);
			
			addDependencies( strategyMapping );
		}

		/**
		 * A strategy gives either its own className or a list of sub-strategies, each with its own
		 * class, but never both. A sub-dependency's name joins the strategy name and the sub name
		 * with no separator, so "reel" and "Set1" become "reelSet1".
		 */
		private void addDependencies( StrategyMappingType strategyMapping) throws ClassNotFoundException {
			
			if ( strategyMapping != null && strategyMapping.getStrategy() != null && strategyMapping.getStrategy().size() > 0 )
			{
				
				for ( StrategyMappingType.Strategy strategy : strategyMapping.getStrategy())
				{
					String depName = strategy.getName();
					String depClassName = strategy.getClassName();
					
					if ( strategy.getSubStrategy().size() > 0 )
					{
						// className of the dependency cannot be set when subStrategy exist
						if ( depClassName != null )
						{
							throw new GameConfigurationRtException( "className cannot be set when SubStrategy exist");
						}
						
						for ( StrategyMappingType.Strategy.SubStrategy subStrategy : strategy.getSubStrategy())
						{
							String subDepName = depName + subStrategy.getName();
							depClassName = subStrategy.getClassName();
							
							addDependency( depClassName, subDepName);
						}
						
					}
					else
					{
						addDependency(depClassName, depName);
					}
				}
			}
		}

		/**
		 * Loads the class through the dependency-specific loader call with the outer params and
		 * adds it without an instance object.
		 */
		private void addDependency(String depClassName, String depName) throws ClassNotFoundException {
			
			IStageComponentLoader loader = ClassLoaderFactory.getStageComponentLoader();
			Class<IDependencyComponent> cls = loader.loadDependencyClass(depClassName, params);
			
			dependencies.add( new DependencyInfo(depName, depClassName, cls ));

		}

		public String getClassName() {
			
			return className;
		}

		public Class<IStageComponent> getCls() {
			
			return cls;
		}

		public String getType() {
			
			return type;
		}

		public StageModel getStageModel() {
			
			return stageModel;
		}

		public List<StageConnectorType> getStageConnectorList() {
			return null;
		}
		
		public List<IDependencyInfo> getDependencies()
		{
			return dependencies;
		}
	}

	/**
	 * Holds a dependency's name, class name and loaded class; the instance in o starts as null and
	 * is only filled by setObject.
	 */
	class DependencyInfo implements IDependencyInfo {
		
		private String name;
		private String className;
		private Class<?> cls;
		private Object o;
		
		public DependencyInfo(String name, String className, Class<?> cls) {
			
			super();
			this.name = name;
			this.className = className;
			this.cls = cls;
			o = null;
		}
		
		public Class<?> getCls() {
			
			return cls;
		}
		public String getClassName() {
			
			return className;
		}
		public String getName() {
			
			return name;
		}
		public Object getObject() {
			
			return o;
		}
		public void setObject(Object o) {
			
			this.o = o;
		}
	}

	public StageModel getStageModel() {
	
		return stageModel;
	}

	/**
	 * Searches the graph stages in order and returns the first stage whose name matches. If no
	 * stage matches it returns null. getStage instead returns the last stage with that name.
	 */
	public List<StageConnectorType> getStageConnectorList(String stageName) {
		
		List<StageConnectorType> stageConnectors = null;
		
		StageGraphType stageGraph = stageModel.getStageGraph();
		
		List<StageGraphType.Stage> stages = stageGraph.getStage();
		
		for(int i=0,size=stages.size();i<size;i++){
			
			StageGraphType.Stage stage = stages.get(i);
			
			if(stage.getName().equals(stageName)){
				
				stageConnectors = stage.getStageConnector();
				
				break;
				
			}
		}
		
		return stageConnectors;
	}

	public String getStartingStage()
	{
		return stageModel.getStageGraph().getStartingStage();
	}

	/**
	 * Returns null for an unknown name.
	 */
	public StageGraphType.Stage getStage( String stageName ){
		return stageMap.get(stageName);
	}
	
	/**
	 * Must be called before init, because init's class loads read this value.
	 */
	public void setGameParams(IGameParams params) {
		
		this.params = params;
	}

}
