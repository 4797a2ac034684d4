/*
 * Lazily builds one shared chain of input parsers from the classpath resource
 * input-parser-config.xml. build returns the cached head of the chain and calls load the first
 * time, under the write lock. load unmarshals the config with JAXB and requires exactly one chain.
 * It creates each handler class by reflection through load(String) and links the handlers with set
 * so that parsing runs in the listed order. Every caller of build gets the same parser instance.
 */
package com.talrolin.gle.io.input.parser;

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

public class InputParserBuilder {
    public static final InputParserBuilder INSTANCE = new InputParserBuilder();
    private static final String INPUT_PARSER_CONFIG = "input-parser-config.xml";
    private static final String XMLNS = "http://www.talrolin.com/gle/xml/system/config";

    /**
     * Head of the loaded chain: null until load finishes, and read or written only under LOCK.
     */
    private IInputParser parser;
    private final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

    private InputParserBuilder() {}

    /**
     * Creates a handler from its class name and rejects any class that does not implement
     * IInputParser; reflection failures are rethrown as NumberedRtException.
     */
    private IInputParser load(String clsName) {
        try {
            Object obj = ReflectionUtil.newInstance(clsName);

            if(!IInputParser.class.isAssignableFrom(obj.getClass())) {
                throw new LEConfigurationRtException(
                    "Error occured while loading outcome parser config. " +
                    "Class [" + obj.getClass().getName() + "] is not of type " +
                    "IOutcomeParser."
                );
            }

            return (IInputParser) obj;
        } catch(ClassNotFoundException e) {
            throw new NumberedRtException(e);
        } catch(InstantiationException e) {
            throw new NumberedRtException(e);
        } catch(IllegalAccessException e) {
            throw new NumberedRtException(e);
        }
    }

    private void load() {
        try {
            InputStream is = ReflectionUtil.getResourceAsStream(INPUT_PARSER_CONFIG);

            // A missing resource is treated as a configuration error, not as an empty chain.
            if(is == null) {
                throw new LEConfigurationRtException(
                    "Error occured while loading outcome parser config. " +
                    "File not found [" + INPUT_PARSER_CONFIG + "]."
                );
            }

            ChainConfig config;
            // try-with-resources closes the stream once unmarshalling finishes, including when it
            // throws.
            try(is) {
                config = (ChainConfig) JAXBUtil.unmarshall(XMLNS, is);
            }

            if(config == null) {
                throw new LEConfigurationRtException(
                    "Error occured while loading outcome parser config. " +
                    "Could not parse [" + INPUT_PARSER_CONFIG + "]."
                );
            }

            List<ChainConfig.Chain> chains = config.getChain();

            if(chains.size() != 1 || config == null) {
                throw new LEConfigurationRtException(
                    "Error occured while loading outcome parsers. " +
                    "Invalid config file format [" + INPUT_PARSER_CONFIG + "]."
                );
            }

            ChainConfig.Chain chain = chains.get(0);
            List<String> handlers = chain.getHandler();
            
            // Each handler wraps the one before it, so the last listed becomes the head. Since
            // parse runs the wrapped parser first, handlers A, B, C run in the order A, B, C. The
            // chain is kept only once every handler has loaded.
            IInputParser head = null;
            for(int i = 0; i < handlers.size(); i++) {
                IInputParser p = load(handlers.get(i));
                p.set(head);
                head = p;
            }
            // With an empty handler list, head stays null, so build returns null and tries load
            // again on its next call.
            parser = head;

        } catch(JAXBException e) {
            throw new NumberedRtException(e);
        } catch(ParserConfigurationException e) {
            throw new NumberedRtException(e);
        } catch(SAXException e) {
            throw new NumberedRtException(e);
        } catch(IOException e) {
            throw new NumberedRtException(e);
        } catch(TransformerFactoryConfigurationError e) {
            throw new NumberedRtException(e);
        } catch(TransformerException e) {
            throw new NumberedRtException(e);
        }
    }

    /**
     * Uses double-checked locking with a read/write lock: the read lock covers the usual case, and
     * the first caller switches to the write lock to load.
     */
    public IInputParser build() {
        LOCK.readLock().lock();

        try {
            if(parser == null) {
                // ReentrantReadWriteLock cannot upgrade a read lock, so the read lock is released
                // before the write lock is taken; another thread may load in that gap, which is
                // why the null check is repeated.
                LOCK.readLock().unlock();
                LOCK.writeLock().lock();

                try {
                    if(parser == null) {
                        load();
                    }
                } finally {
                    // Taking the read lock again before releasing the write lock downgrades with
                    // no gap, so the outer finally always has a read lock to release, even when
                    // load throws.
                    LOCK.readLock().lock();
                    LOCK.writeLock().unlock();
                }
            }

            return parser;
        } finally {
            LOCK.readLock().unlock();
        }
    }
}
