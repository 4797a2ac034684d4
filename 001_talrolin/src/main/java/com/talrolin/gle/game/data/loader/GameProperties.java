/*
 * Reads a game's properties resource through the thread's context class loader and keeps the
 * values later loading needs: the game id, three file names and the URLs of the game's jars. All
 * the work happens in the constructor, and the getters only return what it stored, so a key
 * missing from the file leaves its field null. Each jar name is resolved under the game id and
 * must be found by the same class loader, or construction fails.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Container for properties in the game property file.
 * 
 * 
 */
public class GameProperties
{
    /**
     * Keys looked up in the properties resource; the GameJars value holds jar names separated by
     * semicolons.
     */
    private static final String GAME_ID_PROP_NAME = "GameId";
    private static final String XML_MAPPING_FILE_PROP_NAME = "XMLMappingFile";
    private static final String STAGE_FILE_PROP_NAME = "StageFile";
    private static final String PAYTABLE_FILE_PROP_NAME = "PaytableFile";
    private static final String GAME_JARS_PROP_NAME = "GameJars";

    private String gameId;
    private String xmlMappingFileName;
    private String stageFileName;
    private String paytableFileName;
    /**
     * Stays null when GameJars is absent or yields no names; otherwise it holds one URL per listed
     * jar, in the listed order.
     */
    private URL[] gameJarFileNames;

    /**
     * Constructor.
     * 
     * @param fileName the file name to load the properties from
     * @throws NumberedException
     */
    public GameProperties(String fileName) throws NumberedException
    {
        try
        {
            // The one context class loader both opens the properties resource and later resolves
            // each jar, so both lookups search the same classpath.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            InputStream stream = cl.getResourceAsStream(fileName);
            // A missing resource is reported as an unchecked NumberedRtException, not as the
            // declared NumberedException.
            if (stream == null)
            {
                throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION,
                        "Encountered an error loading game properties file (" + fileName + ").");
            }
            
            Properties prop = new Properties();
            try
            {
                prop.load(stream);
            }
            finally
            {
                // Closing in finally releases the stream even when load throws on bad input.
                stream.close();
            }
            
            gameId = prop.getProperty(GAME_ID_PROP_NAME);
            xmlMappingFileName = prop.getProperty(XML_MAPPING_FILE_PROP_NAME);
            stageFileName = prop.getProperty(STAGE_FILE_PROP_NAME);
            paytableFileName = prop.getProperty(PAYTABLE_FILE_PROP_NAME);
            // StringUtils.split returns null for a null value and treats adjacent separators as
            // one, so "a.jar;;b.jar" gives two names.
            String[] jarNames = StringUtils.split(prop.getProperty(GAME_JARS_PROP_NAME), ";");
            if (jarNames != null)
            {
                for (int i = 0; i < jarNames.length; i++)
                {
                    String file = jarNames[i];
                    // build the path (assume gameId path)
                    file = gameId + "/" + file;      
                    // With GameId g1 and GameJars "a.jar;b.jar", the names become "g1/a.jar" and
                    // "g1/b.jar" before FileUtil.buildPathFromRepoLocation rewrites each one into
                    // the resource path looked up next.
                    file = FileUtil.buildPathFromRepoLocation(file);
                    URL url = cl.getResource(file);
                    if (url == null)
                    {
                        throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION,
                                "Encountered an error locating game jar (" + file + ").");
                    }

                    // ArrayUtils.add copies into a new array one element longer on each call,
                    // starting from null for the first jar, so two jars leave a two-element array.
                    gameJarFileNames = (URL[]) ArrayUtils.add(gameJarFileNames, url);
                }
            }
        }
        catch (MalformedURLException e)
        {
            throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION, "Jar URL for game " + gameId + " is malformed.", e);
        }
        catch (IOException e)
        {
            // An IOException from load or close is rethrown as an unchecked NumberedRtException
            // naming the file.
            throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION, "Encountered an error loading "
                    + fileName + " file");
        }
    }

    /**
     * Accessor.
     * 
     * @return the gameId
     */
    public String getGameId()
    {
        return gameId;
    }

    /**
     * Accessor.
     * 
     * @return the xmlMappingFileName
     */
    public String getXMLMappingFileName()
    {
        return xmlMappingFileName;
    }

    /**
     * Accessor.
     * 
     * @return the stageFileName
     */
    public String getStageFileName()
    {
        return stageFileName;
    }

    /**
     * Accessor.
     * 
     * @return the paytableFileName
     */
    public String getPaytableFileName()
    {
        return paytableFileName;
    }

    /**
     * Accessor.
     * 
     * @return the gameJarFileNames
     */
    public URL[] getGameJarFileNames()
    {
        // Returns the stored array itself, or null when no jars were configured.
        return gameJarFileNames;
    }
}
