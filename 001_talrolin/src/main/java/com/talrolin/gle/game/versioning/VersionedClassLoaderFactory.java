/*
 * Builds one map from three-part version strings to class loaders, using class-loader-config.xml
 * found on the classpath. The private constructor parses that file with JAXB and walks its loader
 * entries in document order. Each entry that names a jar gets a JarClassLoader, which receives the
 * previously created jar loader (or, for the first, the thread context class loader) as its second
 * argument. Entries without a file map to the context class loader. Callers use the shared
 * INSTANCE, and getClassLoader normalizes the requested version the same way the keys were
 * normalized.
 */
package com.talrolin.gle.game.versioning;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.util.JarClassLoader;
import com.talrolin.gle.xml.system.config.ClassLoaderConfig;
import com.talrolin.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;

public class VersionedClassLoaderFactory
{
    /**
     * The singleton is created eagerly, so the whole config is read and every loader is built when
     * the class initializes. A missing or unparsable file therefore surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    public static final VersionedClassLoaderFactory INSTANCE = new VersionedClassLoaderFactory();
    
    private static final String XMLNS = "http://www.talrolin.com/gle/xml/system/config";
    private static final String CLASSLOADER_CONFIG = "class-loader-config.xml";
    
    /**
     * Keys come from normalize, and if a version is listed twice, the loader from its last entry
     * wins.
     */
    public final Map<String, ClassLoader> loaderMap;
    
    private VersionedClassLoaderFactory()
    {
        this.loaderMap = new HashMap<String, ClassLoader>();
        try
        {
        	
            InputStream is = ReflectionUtil.getResourceAsStream(CLASSLOADER_CONFIG);
            if (is == null)
            {
                throw new LEConfigurationRtException("Error occured while loading classloader config. File not found [" + CLASSLOADER_CONFIG + "].");
            }
                        
            ClassLoaderConfig config;
            // Try-with-resources on the already opened stream closes it once unmarshalling ends,
            // whether or not unmarshalling throws.
            try (is)
            {
                config = (ClassLoaderConfig) JAXBUtil.unmarshall(XMLNS, is);
            }
            
            if (config == null)
            {
                throw new LEConfigurationRtException("Error occured while loading classloader config. Could not parse [" + CLASSLOADER_CONFIG + "].");
            }
            
            List<ClassLoaderConfig.LoaderSrc> src = config.getLoaderSrc();
            
            ClassLoader cl = Thread.currentThread().getContextClassLoader(); //Starting parent class loader.
            
            // Only entries with a file advance cl, so a file-less entry between two jar entries
            // does not break the chain of jar loaders.
            for (ClassLoaderConfig.LoaderSrc s : src)
            {
                String fileName = s.getValue();
                String version = normalize(s.getVersion());
                if (fileName != null && fileName.isEmpty() == false)
                {
                    // The jar is searched for as a resource of the context class loader, not of
                    // cl, so jars loaded for earlier versions play no part in the search.
                    Enumeration<URL> e = Thread.currentThread().getContextClassLoader().getResources(fileName);
                    if(e.hasMoreElements() == false)
                    {
                        throw new NumberedRtException("Missing jar file: " + fileName);
                    }
                    // Only the first matching resource is used.
                    fileName = e.nextElement().getFile();
                    JarClassLoader tmp = new JarClassLoader(fileName, cl);
                    loaderMap.put(version, tmp);
                    cl = tmp;
                }
                else
                {
                    loaderMap.put(version, Thread.currentThread().getContextClassLoader());
                }
            }
        }
        catch (JAXBException e)
        {
            // Each checked failure from reading or parsing the config is rethrown unchecked inside
            // a NumberedRtException.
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
    }
    
	private String normalize(String version) 
	{
		// split drops trailing empty strings, so "1." yields a single part and becomes "1.0.0".
		String[] src = version.split("\\.");
		
		String[] dest = new String[3];
		for (int i = 0; i < 3; i++)
		{
			if (i < src.length)
			{
				if (src[i].length() > 0)
				{
					dest[i] = src[i];
				}
				else
				{
					dest[i] = "0";
				}
			}
			else
			{
				dest[i] = "0";
			}
		}
		
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 3; i++)
		{
		    if (i > 0)
		    {
		        b.append(".");
		    }
            b.append(dest[i]);
		}
		return b.toString();
	}

	/**
	 * Because the argument is normalized first, "1.2" and "1.2.0" find the same loader. An unknown
	 * version throws NumberedRtException instead of returning null.
	 */
	public ClassLoader getClassLoader(String version)
    {
        ClassLoader l = loaderMap.get(normalize(version));
        if (l == null)
        {
            throw new NumberedRtException("Class loader version " + version + " not found.");
        }
        return l;
    }
}
