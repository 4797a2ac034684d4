/*
 * Loads input wrapper classes and fills wrapper objects with data unmarshalled from XML. Each
 * initializeWrapper overload ends in the four-argument form, which sets type and name and then
 * calls init. The XML forms take the namespace from the wrapper class's XmlNs annotation, the type
 * from the element name and the name from its "name" attribute. copy renders one outcome wrapper's
 * XML object and unmarshals it into another. The file and string helpers make a new wrapper with
 * the no-argument constructor, parse XML and run it through the same path.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.GamePlayRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IWrapperLoader;
import com.talrolin.gle.game.data.wrapper.AbstractInputWrapper;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WrapperUtil {
 
    public static String getXmlNs( Class<?> cls ) {
        // A class without the XmlNs annotation yields null.
        XmlNs xmlns = cls.getAnnotation( XmlNs.class );
        if ( xmlns==null ) {
            return null;
        }
        return xmlns.value();
    }

    @SuppressWarnings("unchecked")
    public static Class<IInputWrapper> loadInputWrapper( String className, IWrapperLoader loader, IGameParams params ) {
        try {
            Class<?> cls = loader.loadInputWrapper( className, params );
            // The loaded class must extend AbstractInputWrapper; any other class is rejected as a
            // configuration error before the unchecked cast.
            if ( !AbstractInputWrapper.class.isAssignableFrom( cls ) ) {
                throw new GameConfigurationRtException( "Class [" + cls.getName() + "] must extend AbstractInputWrapper.");
            }
            return (Class<IInputWrapper>) cls;
        } catch (ClassNotFoundException e) {
            // A class that cannot be found is reported as a GameConfigurationRtException carrying
            // the cause.
            throw new GameConfigurationRtException( e );
        }
    }

    public static Class<IInputWrapper> loadInputWrapper( String className, IGameParams params ) {
        // Uses the loader from ClassLoaderFactory, so both overloads resolve classes the same way.
        IWrapperLoader loader = ClassLoaderFactory.getWrapperLoader();
        return loadInputWrapper( className, loader, params );
    }

    
    public static IWrapper initializeWrapper( IWrapper wrapper, Object data, String type ) {
        return initializeWrapper( wrapper, data, type, null );
    }
    
    public static IWrapper initializeWrapper( IWrapper wrapper, Object data, String type, String name ) {
        // Type and name are set before init, so init can read them.
        wrapper.setType( type );
        wrapper.setName( name );
        wrapper.init( data );
        return wrapper;
    }
    
    public static IWrapper initializeWrapper( IWrapper wrapper, Element elem )
            throws JAXBException, ParserConfigurationException, 
                TransformerFactoryConfigurationError, TransformerException, SAXException, IOException {
        String xmlns = WrapperUtil.getXmlNs( wrapper.getClass() );
        Object data = com.talrolin.util.xml.binding.JAXBUtil.unmarshall( xmlns, elem );
        // The element's tag name becomes the type, and its "name" attribute becomes the name.
        return initializeWrapper( wrapper, data, elem.getNodeName(), elem.getAttribute( "name" ) );
    }
    
    public static IWrapper initializeWrapper( IWrapper wrapper, Element elem, IGameParams params )
            throws JAXBException, ParserConfigurationException, 
                TransformerFactoryConfigurationError, TransformerException, SAXException, IOException {
        String xmlns = WrapperUtil.getXmlNs( wrapper.getClass() );
        IWrapperLoader loader = ClassLoaderFactory.getWrapperLoader();
        // Unmarshals with the class loader chosen for these game params, unlike the overload
        // above.
        ClassLoader cl = loader.getClassLoader( params );
        Object data = com.talrolin.util.xml.binding.JAXBUtil.unmarshall( xmlns, elem, cl );
        return initializeWrapper( wrapper, data, elem.getNodeName(), elem.getAttribute( "name" ) );
    }
    
    public static IWrapper initializeWrapper( IWrapper wrapper, Node node )
            throws JAXBException, ParserConfigurationException, 
                TransformerFactoryConfigurationError, TransformerException, SAXException, IOException {
        return initializeWrapper( wrapper, XMLUtil.getElement( node ) );
    }

    public static void copy( IOutcomeWrapper src, IOutcomeWrapper dest ) {
        try {
            // The source's XML object is rendered to a DOM node, and the destination's namespace
            // and the source's class loader are used to unmarshal it into the destination.
            Node node = QuickRender.render( src.getXmlObject() );
            String xmlns = WrapperUtil.getXmlNs( dest.getClass() );
            dest.init( com.talrolin.util.xml.binding.JAXBUtil.unmarshall( xmlns, node, src.getClass().getClassLoader() ) );
        } 
        catch (JAXBException e) {
            // Every checked failure is rethrown as GamePlayRtException, so callers need no throws
            // clause.
            throw new GamePlayRtException( e );
        }
        catch (ParserConfigurationException e) {
            throw new GamePlayRtException( e );
        }
        catch (TransformerFactoryConfigurationError e) {
            throw new GamePlayRtException( e );
        }
        catch (TransformerException e) {
            throw new GamePlayRtException( e );
        }
        catch (SAXException e) {
            throw new GamePlayRtException( e );
        }
        catch (IOException e) {
            throw new GamePlayRtException( e );
        }
        
    }
    
    public static <T extends IWrapper> T initWrapperFromFile( DocumentBuilder documentBuilder, Class<T> typeClass, String file) throws Exception {
        // typeClass needs an accessible no-argument constructor.
        T wrapper = typeClass.newInstance();
        // The file is found through the system class loader and must exist there, or
        // getSystemResource returns null.
        Document doc = documentBuilder.parse( ClassLoader.getSystemResource(file).getFile() );
        // The returned value is the same wrapper passed in, so it is not kept.
        WrapperUtil.initializeWrapper( wrapper, doc );
        return wrapper;
    }
    
    public static <T extends IWrapper> T initWrapperFromString( DocumentBuilder documentBuilder, Class<T> typeClass, String xml ) throws Exception {
        T wrapper = typeClass.newInstance();
        // The string is encoded as UTF-8 bytes, and the parser reads those bytes.
        Document doc = documentBuilder.parse( new InputSource( new ByteArrayInputStream( xml.getBytes( "utf-8" ) ) ) );
        WrapperUtil.initializeWrapper( wrapper, doc );
        return wrapper;
    }
    
}
