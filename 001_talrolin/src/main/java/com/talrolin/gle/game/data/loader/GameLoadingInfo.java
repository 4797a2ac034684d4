package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedRtException;

/**
 * Contains the game id and mapping file name.
 * This information can later be used to load
 * game data.
 *
 */
@Deprecated
public class GameLoadingInfo {

    /**
     * The constructor ignores its argument and only the jar path has a setter, so every other
     * getter always returns null.
     */
    private String gameID = null;
    private String mappingFileName = null;
    private String mappingFileClassName = null;
    private String mappingFileJarName = null;
    private String mappingFileJarPath = null;

    /**
     * Creates an empty object; the input file is not read.
     * @param inputFile The input to base the game loading information on
     */
    public GameLoadingInfo(String inputFile) throws NumberedRtException {
    }

    /**
     * @return The game ID key.
     */
    public String getGameID() {
        return gameID;
    }
    
    /**
     * @return The mapping file path. 
     */
    public String getMappingFile() {
        return mappingFileName;
    }

    /**
     * @return the name of the mapping file class
     */
    public String getMappingFileClassName() {
        return mappingFileClassName;
    }
    
    /**
     * @return the name of the jar file with the mapping file
     */
    public String getMappingFileJarName() {
        return mappingFileJarName;
    }
    
    /**
     * @return the path of the jar file with the mapping file
     */
    public String getMappingFileJarPath() {
        return mappingFileJarPath;
    }
    
    /**
     * @param mappingFileJarPath the mappingFileJarPath to set
     */
    public void setMappingFileJarPath(String mappingFileJarPath) {
        // This changes only the jar path. The other fields stay null.
        this.mappingFileJarPath = mappingFileJarPath;
    }
}
