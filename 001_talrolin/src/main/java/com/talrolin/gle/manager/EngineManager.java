package com.talrolin.gle.manager;

import com.talrolin.gle.exception.GameInputRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.io.input.parser.IInputParser;
import com.talrolin.gle.io.input.parser.InputParserBuilder;
import com.talrolin.gle.io.outcome.OutcomeType;
import com.talrolin.gle.io.outcome.merger.IOutcomeMerger;
import com.talrolin.gle.io.outcome.merger.OutcomeMergerBuilder;
import com.talrolin.gle.io.outcome.parser.IOutcomeParser;
import com.talrolin.gle.io.outcome.parser.OutcomeParserBuilder;
import com.talrolin.gle.io.outcome.renderer.IOutcomeRenderer;
import com.talrolin.gle.io.outcome.renderer.OutcomeRendererBuilder;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.Input;
import com.talrolin.gle.xml.io.SignedData;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class EngineManager {
	
	private static final String MON_KEY = EngineManager.class.getName();
	
	/**
	 * One game manager shared by every EngineManager instance. It is wrapped in ExceptionManager.
	 */
	private static final IGameManager GAME_MANAGER;
	
    static
    {
    	GAME_MANAGER = new ExceptionManager(new GameManager());
    }
	
	public static final String IOXMLNS = "http://www.talrolin.com/gle/xml/io";

	public enum InputType {
		GAME_PARAMS("GameParams"),
		PLAYER_INPUT("PlayerInput"),
		PREVIOUS_OUTCOME("PreviousOutcome"),
		PARTIAL_OUTCOME("PartialOutcome"),
		PERSISTENT_OUTCOME("PersistentOutcome"),
		SIGNED_INPUT("SignedInput"),
		COMBINED("Combined");

		/**
		 * Keyed by the XML type string (e.g. "PlayerInput"), not the enum constant name. get
		 * therefore returns null for constant names, unknown strings and null.
		 */
		private static Map<String, InputType> MAP;

		static {
			MAP = new HashMap<String, InputType>();
			for (InputType value : values()) {
				String key = value.toString();
				MAP.put(key, value);
			}
		}
		
		private String value;
		
		private InputType(String value)
		{
			this.value = value;
		}

		public static InputType get(String type) {
			return MAP.get(type);
		}

		public String toString() {
			return value;
		}
	}

	/**
	 * Turns any throwable into a rendered error node. Public play, load and merge therefore return
	 * that node instead of throwing.
	 */
	private Node handleException (Throwable t)
	{
        Object error = ExceptionManager.handleException(t);
        return QuickRender.render(error);
	}
	
	public EngineManager() {
	}	

	/**
	 * Calls GameManager.initialize for the game params built from the node
	 * @param node
	 * @return the result of GameManager.initialize, false on error
	 */
	public boolean initialize(Node node) {
		try {
			IGameParams params = GameParamsBuilder.INSTANCE.build(node);
			return GAME_MANAGER.initialize(params);
		} catch (Throwable t) {
			// On failure the error node is discarded and only false is returned.
			handleException(t);
			return false;
		}
	}
	
	/**
	 * Calls GameManager.initialize for the specified game params
	 * @param params
	 * @return the result of GameManager.initialize, false on error
	 */
	public boolean initialize(IGameParams params) {
		try {
			Monitor mon = MonitorFactory.start(MON_KEY + "(Init Game)");
			try
			{
				return GAME_MANAGER.initialize(params);
			}
			finally
			{
				mon.stop ();
			}
		} catch (Throwable t) {
			handleException(t);
			return false;
		}
	}

	/**
	 * Calls GameManager.uninitialize for the game params built from the node
	 * @param node
	 */
	public void uninitialize(Node node) {
		try {
			IGameParams params = GameParamsBuilder.INSTANCE.build(node);
			GAME_MANAGER.uninitialize(params);
		} catch (Throwable t) {
			handleException(t);
		}
	}
	
	/**
	 * Calls GameManager.uninitialize for the specified game params
	 * @param params
	 */
	public void uninitialize(IGameParams params) {
		try {
			GAME_MANAGER.uninitialize(params);
		} catch (Throwable t) {
			handleException(t);
		}
	}
	
	/**
	 * Unmarshals a node into an Input object
	 * @param params
	 * @param node
	 * @param type
	 * @return
	 * @throws IOException 
	 */
	private Input parse (IGameParams params, Node node, InputType type) throws IOException
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(parse)");
        try
        {
            try
            {
                // Unmarshalling uses the class loader chosen for these game params, so element
                // classes specific to that game can be bound.
                ClassLoader cl = ClassLoaderFactory.getXMLBindingLoader().getClassLoader(params);
                Input input = (Input) JAXBUtil.unmarshall(IOXMLNS, node, cl);
                InputType t = InputType.get(input.getType());
                // The top-level type attribute must equal the expected type. For example, a
                // PlayerInput document passed where COMBINED is expected is rejected.
                if (t == null || t != type)
                {
                    throw new GameInputRtException("Invalid game input format.");
                }
                return input;
            }
            catch (JAXBException e)
            {
                throw new NumberedRtException(e);
            }
            catch (ParserConfigurationException e)
            {
                throw new NumberedRtException(e);
            }
            catch (TransformerFactoryConfigurationError e)
            {
                throw new NumberedRtException(e);
            }
            catch (TransformerException e)
            {
                throw new NumberedRtException(e);
            }
            catch (SAXException e)
            {
                throw new NumberedRtException(e);
            }
            catch (IOException e)
            {
                throw new NumberedRtException(e);
            }
            catch (NumberFormatException e)
            {
                // The offending XML is formatted into the message to help locate the blank number
                // field. If formatting fails, the message is still thrown, just without the XML.
                OutputStream stream = new ByteArrayOutputStream();
                try
                {
                    XMLUtil.format(node, stream);
                }
                catch (IOException ex)
                {
                    // ignore as nothing can be done
                }
                throw new NumberedRtException("When unmarshalling the input a string (likely blank) couldn't be converted to a number. " +
                                              "\nValidate the XML below and make sure that no number fields are blank.  " +
                                              "\nThis is often caused while recreating the previous state in which an empty outcome " +
                                              "\n was defined in the Stage.xml but never utilized.\n\n" + stream.toString(), e);
            }
            catch (Exception e)
            {
            	throw new NumberedRtException(e);
            }
        }
        finally
        {
            mon.stop ();
        }		
	}
	
	/**
	 * Searches through a list for an Input object of the specified type and returns it
	 * @param objs
	 * @param type
	 * @return
	 */
	private Input get (List<Object> objs, InputType type)
	{
		// Returns the first Input whose type matches, or null if none does. Non-Input entries are
		// skipped. An Input with an unknown type throws only if it comes before the match, because
		// the loop stops at the first hit.
		Input rtn = null;
		int size = objs.size();
		
		for (int i = 0; i < size; i++)
		{
			Object obj = objs.get(i);
			if (obj instanceof Input)
			{
				Input input = (Input) obj;
				InputType t = InputType.get(input.getType());
				if (t == null)
				{
					throw new GameInputRtException("Invalid game input format.");
				}
				if (t == type)
				{
					rtn = input;
					break;
				}
			}
		}
		
		return rtn;
	}
	
	/** Parses the input object and returns a list of objects */
	private List<Object> parseOutcomes (Object obj, IGameParams params, OutcomeType type)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(parseOutcomes1)");
		try
		{
			List<Object> result = new ArrayList<Object>();
			// get the parser
			Map<String, Object> context = new HashMap<String, Object>();
			// The parser receives everything through this map, so these key strings are the
			// contract with it.
			context.put ("GameParams", params);
			context.put ("XmlData", obj);
			context.put ("Result", result);
			context.put ("OutcomeType", type);
			
			IOutcomeParser parser = OutcomeParserBuilder.INSTANCE.build();
			parser.parse (context);
			
			return result;
		}
		finally
		{
			mon.stop ();
		}
	}

	/** Parses the input object and returns a list of objects */
	private List<Object> parseOutcomes (Object obj, Object persistentObj, IGameParams params, OutcomeType type)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(parseOutcomes2)");
		try
		{
			List<Object> result = new ArrayList<Object>();
			// get the parser
			Map<String, Object> context = new HashMap<String, Object>();
			context.put ("GameParams", params);
			context.put ("XmlData", obj);
			context.put ("Result", result);
			context.put ("OutcomeType", type);
			context.put ("persistentOutcome", persistentObj);
			
			IOutcomeParser parser = OutcomeParserBuilder.INSTANCE.build();
			parser.parse(context);
			
			return result;
		}
		finally
		{
			mon.stop ();
		}
	}
	
	/** Parses the input object and returns a list of objects */
	private List<Object> parseInputs (List<Object> objs, IGameParams params)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(parseInputs)");
		try
		{
			// rtn val
			List<Object> result = new ArrayList<Object>();
			
			// get the parser
			Map<String, Object> context = new HashMap<String, Object>();
			context.put ("GameParams", params);
			context.put ("XmlData", objs);
			context.put ("Result", result);

			IInputParser parser = InputParserBuilder.INSTANCE.build();
			parser.parse(context);

			return result;
		}
		finally
		{
			mon.stop ();
		}
	}
	
	private Node renderResults (List<Object> outcomes, List<Object> playerInputs, IGameParams params)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(Render)");
		try
		{
			// render outcome results
			Map<String, Object> context = new HashMap<String, Object>();
			context.put ("outcomelist", outcomes);
			context.put ("playerinput", playerInputs);
			context.put ("gameparams", params);
			
			IOutcomeRenderer renderer = OutcomeRendererBuilder.INSTANCE.build();
			renderer.render (context);
			return (Node) context.get("result");
		}
		finally
		{
			mon.stop ();
		}
	}
	
	private Node play (IGameParams params, Input playerInput, Input previousOutcome)
	{
		// get the XML contents of the inputs
		List<Object> playerInputs = playerInput.getAny();
		List<Object> previousOutcomes = previousOutcome.getAny();
		
		// Exactly one previous-outcome node is required. An empty list fails here too, not only a
		// list of several.
		if (previousOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for previous outcome is invalid. Ecountered more than one outcome node.");
		}
		
		Monitor mon = MonitorFactory.start(MON_KEY + "(Play3)");
		// process input
		List<Object> result = null;
		try
		{
			// The Play3 monitor stops before rendering, so its timing covers only parsing and the
			// game manager call. Rendering is timed separately under "(Render)".
			result = GAME_MANAGER.play (params, parseInputs(playerInputs, params), 
	                parseOutcomes (previousOutcomes.get(0), params, OutcomeType.PREVIOUS_OUTCOME));
		}
		finally
		{
			mon.stop ();
		}

		// render outcome results
		return renderResults (result, playerInputs, params);
	}
	
	private Node load (IGameParams params, Input playerInput, Input previousOutcome, Input partialOutcome)
	{
		// get the XML contents of the inputs
		List<Object> playerInputs = playerInput.getAny();
		List<Object> previousOutcomes = previousOutcome.getAny();
		List<Object> partialOutcomes = partialOutcome.getAny();

		// Previous and partial outcomes must each carry exactly one node, or loading fails before
		// the game manager is called.
		if (previousOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for previous outcome is invalid. Ecountered more than one outcome node.");
		}

		if (partialOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for partial outcome is invalid. Ecountered more than one outcome node.");
		}
		
		// process input
		List<Object> result = GAME_MANAGER.load (params, parseInputs(playerInputs, params), 
                parseOutcomes (previousOutcomes.get(0), params, OutcomeType.PREVIOUS_OUTCOME),
                parseOutcomes (partialOutcomes.get(0), params, OutcomeType.PARTIAL_OUTCOME));

		// render outcome results
	    return renderResults (result, playerInputs, params);
	}
	
	private Node load (IGameParams params, Input playerInput, Input previousOutcome, Input partialOutcome, Input persistentData)
	{
		// get the XML contents of the inputs
		List<Object> playerInputs = playerInput.getAny();
		List<Object> previousOutcomes = previousOutcome.getAny();
		List<Object> partialOutcomes = partialOutcome.getAny();
		List<Object> persistentOutcomes = persistentData.getAny();

		if (previousOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for previous outcome is invalid. Ecountered more than one outcome node.");
		}

		if (partialOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for partial outcome is invalid. Ecountered more than one outcome node.");
		}
		
		if (persistentOutcomes.size() != 1)
		{
			throw new GameInputRtException("Input for persistent outcome is invalid. Ecountered more than one outcome node.");
		}
		
		// process input
		List<Object> result = GAME_MANAGER.load (params, parseInputs(playerInputs, params), 
                parseOutcomes (previousOutcomes.get(0), params, OutcomeType.PREVIOUS_OUTCOME),
                parseOutcomes (partialOutcomes.get(0), persistentOutcomes.get(0), params, OutcomeType.PARTIAL_OUTCOME));

		// render outcome results
	    return renderResults (result, playerInputs, params);
	}
	
	private Node load (IGameParams gameParams, Input signedInput, Input previousOutcome) throws JAXBException, 
		ParserConfigurationException, NoSuchAlgorithmException, IOException, TransformerFactoryConfigurationError,
		TransformerException
	{
		// PlayerInput, PartialOutcome and PersistentOutcome are taken only from inside the
		// verified signed data. The previous outcome comes from outside the signature, as a
		// separate argument.
		List<Object> objs = validateSignedInput (signedInput).getAny();
		
        Input playerInput = get (objs, InputType.PLAYER_INPUT);
		Input partialOutcome = get (objs, InputType.PARTIAL_OUTCOME);
		Input persistentOutcome = get (objs, InputType.PERSISTENT_OUTCOME);

		if (playerInput == null || previousOutcome == null || gameParams == null || partialOutcome == null)
		{
			throw new GameInputRtException ("Invalid game input format passed to EngineManager." +
					"Missing PlayerInput, PreviousOutcome and/or GameParams input.");
		}
		
		// PersistentOutcome is the only optional part. Its presence selects the five-argument
		// load, which hands it to the partial-outcome parser.
		if (persistentOutcome != null)
		{
			return load (gameParams, playerInput, previousOutcome, partialOutcome, persistentOutcome);
		}
		else
		{
			return load (gameParams, playerInput, previousOutcome, partialOutcome);
		}				
	}	

	/**
	 * Call the game engine play for the given input
	 * @param node
	 *            The XML to parse and process
	 * @return The results of processing the XML
	 */
	public Node play (Node node)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(Play1)");
		try
		{
			// get params
			IGameParams params = GameParamsBuilder.INSTANCE.build(node);
	
			// unmarshal the XML inputs
			List<Object> objs = parse(params, node, InputType.COMBINED).getAny();
			Input playerInput = get(objs, InputType.PLAYER_INPUT);
			Input previousOutcome = get(objs, InputType.PREVIOUS_OUTCOME);
	
			// GameParams must build to non-null, and both PlayerInput and PreviousOutcome must be
			// present in the combined input.
			if (playerInput == null || previousOutcome == null || params == null)
			{
				throw new GameInputRtException ("Invalid game input format passed to EngineManager." +
						"Missing PlayerInput, PreviousOutcome and/or GameParams input.");
			}
			
			return play (params, playerInput, previousOutcome);
		}
		catch (Throwable t)
		{
            return handleException(t);
		}
		finally
		{
			mon.stop ();
		}			
	}

	/**
	 * Call the game engine play for the given input
	 * @param params
	 *            The game parameters
	 * @param node
	 *            The XML to parse and process
	 * @return The results of processing the XML
	 */
	public Node play (IGameParams params, Node node)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(Play2)");
		try
		{
			Input playerInput = null;
			Input previousOutcome = null;

			Monitor mon1 = MonitorFactory.start(MON_KEY + "(perviousoutcome)");
			try
        	{
				// unmarshal the XML inputs
				List<Object> objs = parse(params, node, InputType.COMBINED).getAny();
				playerInput = get(objs, InputType.PLAYER_INPUT);
				previousOutcome = get(objs, InputType.PREVIOUS_OUTCOME);
			}
        	finally
        	{
        		mon1.stop();
        	}
			// Params are supplied by the caller here, so only the two unmarshalled inputs are
			// checked.
			if (playerInput == null || previousOutcome == null)
			{
				throw new GameInputRtException ("Invalid game input format passed to EngineManager for "
						+ params.getGameId() + "." + "Missing PlayerInput and/or PreviousOutcome input.");
			}
			
			return play (params, playerInput, previousOutcome);
		}
		catch (Throwable t)
		{
            return handleException(t);
		}
		finally
		{		
			mon.stop ();
		}
	}

	public Node play (IGameParams params, Node input, Node previousOutcome)
	{
		Monitor mon = MonitorFactory.start(MON_KEY + "(Play4)");
		try
		{			
			ClassLoader cl = ClassLoaderFactory.getXMLBindingLoader().getClassLoader(params);

			// These nodes go straight to JAXB, so their type attribute is not compared with
			// PLAYER_INPUT or PREVIOUS_OUTCOME as parse would do.
			return play (params, 
					(Input) JAXBUtil.unmarshall (IOXMLNS, input, cl),
					(Input) JAXBUtil.unmarshall (IOXMLNS, previousOutcome, cl));
		}
		catch (Throwable t)
		{
            return handleException(t);
		}
		finally
		{
			mon.stop ();
		}
	}
	
	/**
	 * Call the game engine load
	 * @param node
	 *           Combined input XML with the signed input and previous outcome
	 * return Results of processing the XML
	 */
	public Node load (Node node)
	{
		try
		{
			// get params
			IGameParams params = GameParamsBuilder.INSTANCE.build(node);
			
			// unmarshal the XML inputs
			List<Object> objs = parse(params, node, InputType.COMBINED).getAny();
			Input signedInput = get(objs, InputType.SIGNED_INPUT);
			Input previousOutcome = get(objs, InputType.PREVIOUS_OUTCOME);
	
			return load (params, signedInput, previousOutcome);
		}
		catch (Throwable t)
		{
            return handleException(t);
		}		
	}
	
	/**
	 * Call the game engine load
	 * @param params
	 *            The game parameters
	 * @param node
	 *           Combined input XML with the signed input and previous outcome
	 * return Results of processing the XML
	 */
	public Node load (IGameParams params, Node node)
	{
		try
		{					
			// unmarshal the XML inputs
			List<Object> objs = parse(params, node, InputType.COMBINED).getAny();
			Input signedInput = get(objs, InputType.SIGNED_INPUT);
			Input previousOutcome = get(objs, InputType.PREVIOUS_OUTCOME);
	
			return load (params, signedInput, previousOutcome);
		}
		catch (Throwable t)
		{
            return handleException(t);
		}
	}	
	
	public Node load (IGameParams params, Node signedInput, Node previousOutcome)
	{
		try
		{			
			return load (params, 
					parse(params, signedInput, InputType.SIGNED_INPUT),
					parse(params, previousOutcome, InputType.PREVIOUS_OUTCOME));
		}
		catch (Throwable t)
		{
            return handleException(t);
		}
	}	

	private Input validateSignedInput (Input input) throws JAXBException, 
    	ParserConfigurationException, NoSuchAlgorithmException, IOException, TransformerFactoryConfigurationError,
    	TransformerException
	{
		List<Object> objs = input.getAny();
		// The signed input must hold exactly one child, and that child must be a SignedData. Zero
		// children or several both fail here.
		if (objs.size() != 1)
		{
			throw new GameInputRtException ("Expected input to be signed.");
		}

		Object obj = input.getAny().get(0);

		if (!(obj instanceof SignedData))
		{
			throw new GameInputRtException ("Expected input to be signed.");
		}
	
		SignedData signedData = (SignedData) obj;
		String signature = signedData.getSignature();
		String digest = signedData.getDigest();
		obj = signedData.getData().getAny();
						
		if (obj == null || !(obj instanceof Input))
		{
			throw new GameInputRtException ("Missing or invalid signed data.");
		}

		Node node = QuickRender.render(obj);
		// Both checks must pass. The digest is recomputed from the re-rendered inner Input and
		// compared with the carried digest, and the signature is verified against that carried
		// digest. StringUtils.equals is null-safe, so a missing digest fails the comparison
		// instead of throwing. Because of short-circuiting, the signature is only verified once
		// the digest matches.
		if (!StringUtils.equals(digest, StringUtil.digest(node)) || !SignatureUtil.verify(signature, digest))
		{
			throw new GameInputRtException ("Input digest is invaild.");
		}		

		return (Input) obj;
	}
	
	/**
	 * The InputBuilder builds an Input XML element that will be used for input into the EngineManager
	 *
	 */
	public static class InputBuilder
	{
		/** Game params to use for this request */
		private Element gameParams;
		
		/** Player inputs */
		private List<Element> playerInput = new ArrayList<Element>();

		/** Previous outcomes (completed) */
		private Element previousOutcome;
		
		/** Outcomes that are not complete */
		private Element partialOutcome;
		
		/** Signed input for load */
		private Element signedInput;
		
		/** Persistent data for load */
		private Element persistentOutcome;
		
		public InputBuilder()
		{			
		}
		
		/**
		 * Sets the input for game parameters
		 * @param gameParams
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder gameParams (Element gameParams) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.gameParams = gameParams;
			return this;
		}
		
		/**
		 * Adds an element to the player input.
		 * @param playerInput
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder playerInput (Element playerInput) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.playerInput.add (playerInput);
			return this;
		}
		
		/**
		 * Adds all elements of the list to the player input.
		 * @param playerInput
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder playerInput ( List<Element> playerInput) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			// A null list is ignored and leaves existing player inputs unchanged. Elements are
			// appended, never replacing earlier ones.
			if(playerInput == null)
			{
				return this;
			}
			
			for( int i=0; i < playerInput.size(); i++){
				this.playerInput.add(playerInput.get(i));
			}
			return this;
		}
		
		/**
		 * Sets the input for previous outcome.
		 * @param previousOutcome
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder previousOutcome (Element previousOutcome) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.previousOutcome = previousOutcome;
			return this;
		}
		
		/**
		 * Sets the input for partial outcome.
		 * @param partialOutcome
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder partialOutcome (Element partialOutcome) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.partialOutcome = partialOutcome;
			return this;
		}
		
		/**
		 * Sets the input for persisted data for the outcome.
		 * @param persistentOutcome
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder persistentOutcome (Element persistentOutcome) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.persistentOutcome = persistentOutcome;
			return this;
		}

		/**
		 * Sets the input for signed data.
		 * @param signedInput
		 * @return
		 * @throws IOException
		 * @throws SAXException
		 * @throws ParserConfigurationException
		 * @throws TransformerException
		 * @throws TransformerFactoryConfigurationError
		 */
		public InputBuilder signedInput (Element signedInput) throws TransformerFactoryConfigurationError, 
			TransformerException, ParserConfigurationException, SAXException, IOException
		{
			this.signedInput = signedInput;
			return this;
		}
		
		private int count ()
		{
			int count = 0;
			
			if (gameParams != null) count ++;
			// Player inputs count once however many elements were added. For example, game params
			// plus three player inputs give a count of 2, which builds a combined input.
			if (playerInput.size() > 0) count ++;
			if (previousOutcome != null) count ++;
			if (partialOutcome != null) count ++;
			if (signedInput != null) count ++;
			if (persistentOutcome != null) count ++;
			
			return count;
		}
		
		/**
		 * Builds a single input
		 * @return
		 */
		private Input buildSingleInput ()
		{
			// Only called when exactly one field is set, so at most one branch below matches. The
			// branch order decides which one wins if that ever changes.
			Input input = new Input();
			
			if (gameParams != null)
			{
				input.getAny().add(gameParams);
				input.setType(InputType.GAME_PARAMS.toString());
			}
			else if (playerInput.size() > 0)
			{
				input.getAny().addAll(playerInput);
				input.setType(InputType.PLAYER_INPUT.toString());
			}
			else if (previousOutcome != null)
			{
				input.getAny().add(previousOutcome);
				input.setType(InputType.PREVIOUS_OUTCOME.toString());
			}
			else if (partialOutcome != null)
			{
				input.getAny().add(partialOutcome);
				input.setType(InputType.PARTIAL_OUTCOME.toString());
			}
			else if (signedInput != null)
			{
				input.getAny().add(signedInput);
				input.setType(InputType.SIGNED_INPUT.toString());
			}
			else if (persistentOutcome != null)
			{
				input.getAny().add(persistentOutcome);
				input.setType(InputType.PERSISTENT_OUTCOME.toString());
			}
			
			return input;
		}
		
		/**
		 * Wraps the element in an Input of the given type and adds it to the input
		 * @param input
		 * @param elem
		 * @param type
		 */
		private void add (Input input, Element elem, InputType type)
		{
			// Unset fields are left out, so the combined input holds only the parts that were
			// supplied.
			if (elem == null)
			{
				return;
			}
			
			Input tmp = new Input ();
			tmp.setType(type.toString());
			tmp.getAny().add(elem);
			input.getAny().add(tmp);
		}

		/**
		 * Wraps the elements in an Input of the given type and adds it to the input
		 * @param input
		 * @param elems
		 * @param type
		 */
		private void add (Input input, List<Element> elems, InputType type)
		{
			// An empty player-input list adds no PlayerInput child, so the combined input then
			// lacks it and play rejects it.
			if(elems == null || elems.size() == 0)
			{			
				return;
			}
			
			Input tmp = new Input ();
			tmp.setType(type.toString());
			tmp.getAny().addAll(elems);
			input.getAny().add(tmp);
		}
		
		/**
		 * Builds a single Input object with children Input objects with all inputs
		 * @return
		 */
		private Input buildCombinedInput ()
		{
			Input input = new Input();
			input.setType(InputType.COMBINED.toString());
			
			// Each non-empty field becomes a child Input tagged with its type. Lookup by type uses
			// the first match, so child order only matters for duplicate types.
			add (input, gameParams, InputType.GAME_PARAMS);			
			add (input, playerInput, InputType.PLAYER_INPUT);
			add (input, previousOutcome, InputType.PREVIOUS_OUTCOME);
			add (input, partialOutcome, InputType.PARTIAL_OUTCOME);
			add (input, persistentOutcome, InputType.PERSISTENT_OUTCOME);
			add (input, signedInput, InputType.SIGNED_INPUT);			
			return input;
		}
		
		/**
		 * Constructs the input XML object
		 * @return
		 */
		public Node build ()
		{
			// A count of 0 gives null, 1 gives a bare Input of that one type, and 2 or more give a
			// COMBINED wrapper. The play(Node) and load(Node) paths parse with InputType.COMBINED
			// and reject any other top-level type, so they need at least two kinds of input set.
			int count = count();
			if (count == 0)
			{
				return null;
			}
			else if (count == 1)
			{
				return QuickRender.render(buildSingleInput());
			}
			else
			{
				return QuickRender.render(buildCombinedInput());
			}
		}		
	}

	public Node merge (IGameParams params, Node node)
	{
		try
		{	
			// unmarshal the XML inputs
			List<Object> objs = parse(params, node, InputType.COMBINED).getAny();
			Input previousSignedOutcome = get(objs, InputType.PREVIOUS_OUTCOME);
			Input persistentSignedOutcome = get(objs, InputType.PERSISTENT_OUTCOME);
						
			// Both outcomes are required for a merge. The merger reads them from the context and
			// leaves its output under "result".
			if (previousSignedOutcome == null || persistentSignedOutcome == null)
			{
				throw new GameInputRtException ("Invalid game input format passed to EngineManager." +
						"Missing previousSignedOutcome, and/or persistentSignedOutcome input.");
			}
			
			// perform merge and return the result
			
			IOutcomeMerger merger = OutcomeMergerBuilder.INSTANCE.getMerger();
			Map<String, Object> context = new HashMap<String, Object>();
			context.put ("PREVIOUS_OUTCOME", previousSignedOutcome);
			context.put ("PERSISTENT_OUTCOME", persistentSignedOutcome);
			merger.merge (context);
			return (Node) context.get("result");
		}
		catch (Throwable t)
		{
			return handleException(t);
		}
	
	}
}
