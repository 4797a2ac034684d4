/*
 * Lazily builds a single shared renderer chain from the classpath file
 * outcome-renderer-config.xml, which must hold exactly one chain of handler class names. build
 * takes the read lock and, only while renderer is still null, calls load. load swaps the read lock
 * for the write lock, instantiates every handler by reflection, links each one to the one before
 * it, and publishes the head. Before returning it swaps back, so build's own unlock stays
 * balanced.
 */
package com.talrolin.gle.io.outcome.renderer;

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

import org.xml.sax.SAXException;

public class OutcomeRendererBuilder
{
	/**
	 * Only instance; the constructor is private.
	 */
	public static final OutcomeRendererBuilder	INSTANCE			=
		new OutcomeRendererBuilder();

	private static final String					OUTCOME_RENDERER_CONFIG	= "outcome-renderer-config.xml";

	private static final String					XMLNS					=
		"http://www.talrolin.com/gle/xml/system/config";

	/**
	 * Guards renderer: readers share the read lock, and only load writes the field, under the
	 * write lock.
	 */
	private final ReentrantReadWriteLock		LOCK					=
		new ReentrantReadWriteLock();

	private IOutcomeRenderer					renderer;

	private OutcomeRendererBuilder()
	{
	}

	/**
	 * Creates one handler by class name and checks it implements IOutcomeRenderer. Reflection
	 * failures are rethrown as NumberedRtException.
	 */
	private IOutcomeRenderer load(String clsName)
	{
		try
		{
			Object obj =
				ReflectionUtil.newInstance(clsName);

			if (!IOutcomeRenderer.class.isAssignableFrom(obj.getClass()))
			{
				throw new LEConfigurationRtException(
					"Error occured while loading outcome parser config. Class [" + obj.getClass().getName()
						+ "] is not of type IOutcomeParser.");
			}

			return (IOutcomeRenderer) obj;
		}
		catch (ClassNotFoundException e)
		{
			throw new NumberedRtException(e);
		}
		catch (InstantiationException e)
		{
			throw new NumberedRtException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new NumberedRtException(e);
		}
	}

	/**
	 * The caller must hold the read lock exactly once. A ReentrantReadWriteLock cannot upgrade a
	 * held read lock, so it is released before the write lock is taken.
	 */
	private void load()
	{
		LOCK.readLock().unlock();

		LOCK.writeLock().lock();

		try
		{
			// Load renderers
			if (renderer != null)
			{
				return;
			}

			InputStream is =
				ReflectionUtil.getResourceAsStream(OUTCOME_RENDERER_CONFIG);

			if (is == null)
			{
				throw new LEConfigurationRtException("Error occured while loading outcome parser config. File not found ["
					+ OUTCOME_RENDERER_CONFIG + "].");
			}

			ChainConfig config;
			// The try-with-resources closes the configuration stream whether or not unmarshalling
			// succeeds.
			try (is)
			{
				config =
					(ChainConfig) JAXBUtil.unmarshall(XMLNS, is);
			}

			if (config == null)
			{
				throw new LEConfigurationRtException("Error occured while loading outcome parser config. Could not parse ["
					+ OUTCOME_RENDERER_CONFIG + "].");
			}

			List<ChainConfig.Chain> chains =
				config.getChain();

			if (chains.size() != 1 || config == null)
			{
				throw new LEConfigurationRtException("Error occured while loading outcome parsers. Invalid config file format ["
					+ OUTCOME_RENDERER_CONFIG + "].");
			}

			ChainConfig.Chain chain =
				chains.get(0);

			List<String> handlers =
				chain.getHandler();

			IOutcomeRenderer p, head = null;
			// Each handler gets the previous one as its predecessor, so the last one listed
			// becomes the head. With handlers A, B, C the head is C, and render runs A, then B,
			// then C. The chain is kept only once every handler has loaded.
			for (int i = 0; i < handlers.size(); i++)
			{
				p =
					load(handlers.get(i));
				p.set(head);
				head =
					p;
			}
			// If any handler fails to load, renderer stays null and the next build tries again. An
			// empty handler list also leaves it null, so build returns null and reloads on every
			// call.
			renderer =
				head;
		}
		catch (JAXBException e)
		{
			throw new NumberedRtException(e);
		}
		catch (ParserConfigurationException e)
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
		catch (TransformerFactoryConfigurationError e)
		{
			throw new NumberedRtException(e);
		}
		catch (TransformerException e)
		{
			throw new NumberedRtException(e);
		}
		finally
		{
			// The read lock is taken before the write lock is released; this downgrade is allowed
			// and restores the lock state that build expects.
			LOCK.readLock().lock();
			LOCK.writeLock().unlock();
		}
	}

	/**
	 * Returns the head of the chain, loading it on first use.
	 */
	public IOutcomeRenderer build()
	{
		LOCK.readLock().lock();

		try
		{
			if (renderer == null)
			{
				load();
			}

			return renderer;
		}
		finally
		{
			LOCK.readLock().unlock();
		}
	}

}
