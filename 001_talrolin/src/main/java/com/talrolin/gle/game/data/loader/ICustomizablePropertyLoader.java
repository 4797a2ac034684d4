/*
 * Property lookup contract with a default flag test: random-number encryption counts as enabled
 * when its key's value is "true" or "On", in any case.
 */
package com.talrolin.gle.game.data.loader;

public interface ICustomizablePropertyLoader 
{
    public static final String CONFIG_KEY_IS_RANDOM_NUMBER_ENCRYPTION_ENABLED = "gle.random_number_encryption_enabled"; 
    public String getProperty(String key);
    
    default boolean isRandomNumberEncryptionEnabled()
    {
        // Any other value, including null, gives false, because equalsIgnoreCase returns false for
        // a null argument.
        return Boolean.TRUE.toString()
                .equalsIgnoreCase(getProperty(CONFIG_KEY_IS_RANDOM_NUMBER_ENCRYPTION_ENABLED)) || "On".equalsIgnoreCase(getProperty(CONFIG_KEY_IS_RANDOM_NUMBER_ENCRYPTION_ENABLED));
    }
}
