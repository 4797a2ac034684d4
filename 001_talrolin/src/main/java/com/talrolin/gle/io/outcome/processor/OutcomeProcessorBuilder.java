/*
 * Loads the pre- and post-processing chains once from the outcome-processor-config.xml resource
 * and hands them out through the shared INSTANCE. build takes the read lock and asks for a chain,
 * and a chain that is not yet set triggers loadProcessors. loadProcessors swaps the read lock for
 * the write lock, parses the config, instantiates each listed class by name and links them. It
 * then swaps back, so build can release its read lock. Chain names are matched without regard to
 * case, and any other name fails the load.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.xml.system.config.ChainConfig;
import com.talrolin.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.SAXException;

public class OutcomeProcessorBuilder {

	public static final OutcomeProcessorBuilder INSTANCE = new OutcomeProcessorBuilder();
	private static final String OUTCOME_PROCESSOR_CONFIG = "outcome-processor-config.xml";

	private static final String XMLNS = "http://www.talrolin.com/gle/xml/system/config";
	private static final String PRE_PROCESSORS = "PreProcessors";
	private static final String POST_PROCESSORS = "PostProcessors";

	/**
	 * Guards both chain fields; loadProcessors expects its caller to hold the read lock once,
	 * since it releases it and takes it again before returning.
	 */
	private final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

	private IOutcomeProcessor preProcessors;
	private IOutcomeProcessor postProcessors;

	private OutcomeProcessorBuilder() {
	}

	private IOutcomeProcessor loadProcessors(List<String> clsNames) {
		try {
			IOutcomeProcessor processor = null;
			IOutcomeProcessor tmp;
			Object obj;
			// Each new instance wraps the previous one, so the returned head is the last listed
			// class: for [A, B, C], C holds B and B holds A, and because process calls the earlier
			// link first, A's handleProcess runs first. An empty list yields null.
			for (int i = 0; i < clsNames.size(); i++) {
				obj = ReflectionUtil.newInstance(clsNames.get(i));
				if (!IOutcomeProcessor.class.isAssignableFrom(obj.getClass())) {
					throw new LEConfigurationRtException("Error occured while loading outcome processor config. Class [" + obj.getClass().getName() + "] is not of type IOutcomeProcessor.");
				}

				tmp = (IOutcomeProcessor) obj;
				tmp.set(processor);
				processor = tmp;
			}

			return processor;
		}
		catch (ClassNotFoundException e) {
			throw new NumberedRtException(e);
		}
		catch (InstantiationException e) {
			throw new NumberedRtException(e);
		}
		catch (IllegalAccessException e) {
			throw new NumberedRtException(e);
		}
	}

	private void loadProcessors() {
		LOCK.readLock().unlock();
		LOCK.writeLock().lock();

		try {
			// Another thread may load the chains between the read lock's release and the write
			// lock's acquisition, so a loaded chain ends the call. Once either chain is set, a
			// chain the config lacks stays null and is not reloaded.
			if (preProcessors != null || postProcessors != null) {
				return;
			}

			InputStream inputStream = ReflectionUtil.getResourceAsStream(OUTCOME_PROCESSOR_CONFIG);
			if (inputStream == null) {
				throw new LEConfigurationRtException("Error occured while loading outcome processor config. File not found [" + OUTCOME_PROCESSOR_CONFIG + "].");
			}

			ChainConfig config;
			try (inputStream) {
				config = (ChainConfig) JAXBUtil.unmarshall(XMLNS, inputStream);
			}
			if (config == null) {
				throw new LEConfigurationRtException("Error occured while loading outcome processor config. Could not parse [" + OUTCOME_PROCESSOR_CONFIG + "].");
			}

			List<ChainConfig.Chain> chains = config.getChain();
			// Both chains are kept only once the whole file has loaded.
			IOutcomeProcessor pre = null, post = null;
			for (int i = 0; i < chains.size(); i++) {
				ChainConfig.Chain chain = chains.get(i);
				String name = chain.getName();

				// If a name appears twice, the later chain replaces the earlier one.
				if (StringUtils.equalsIgnoreCase(name, PRE_PROCESSORS)) {
					pre = loadProcessors(chain.getHandler());
					continue;
				}

				if (StringUtils.equalsIgnoreCase(name, POST_PROCESSORS)) {
					post = loadProcessors(chain.getHandler());
					continue;
				}

				throw new LEConfigurationRtException("Invalid processor type [" + name + "] found in chain configuration.");
			}
			preProcessors = pre;
			postProcessors = post;

		}
		catch (JAXBException e) {
			throw new NumberedRtException(e);
		}
		catch (ParserConfigurationException e) {
			throw new NumberedRtException(e);
		}
		catch (SAXException e) {
			throw new NumberedRtException(e);
		}
		catch (IOException e) {
			throw new NumberedRtException(e);
		}
		catch (TransformerFactoryConfigurationError e) {
			throw new NumberedRtException(e);
		}
		catch (TransformerException e) {
			throw new NumberedRtException(e);
		}
		finally {
			// Taking the read lock before dropping the write lock leaves no gap, and this also
			// runs when loading throws, so build's finally still has a read lock to release.
			LOCK.readLock().lock();
			LOCK.writeLock().unlock();
		}
	}

	private IOutcomeProcessor getPreProcessors() {
		if (preProcessors == null) {
			loadProcessors();
		}

		return preProcessors;
	}

	private IOutcomeProcessor getPostProcessors() {
		if (postProcessors == null) {
			loadProcessors();
		}

		return postProcessors;
	}

	public IOutcomeProcessor build(TypeEnum type) {
		LOCK.readLock().lock();
		try {
			switch (type) {
			case PRE:
				return getPreProcessors();

			case POST:
				return getPostProcessors();
			}

			// type not found
			return null;
		}
		finally {
			LOCK.readLock().unlock();
		}
	}

	public static enum TypeEnum {
		PRE, POST;
	}

}
