package com.talrolin.gle.xml.io;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.talrolin.gle.xml.io package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.gle.xml.io
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Outcome }
     * 
     */
    public Outcome createOutcome() {
        // JAXB finds this class through @XmlRegistry when a context is built from the package
        // name. The classes these methods return then become known to that context.
        return new Outcome();
    }

    /**
     * Create an instance of {@link SignedData }
     * 
     */
    public SignedData createSignedData() {
        return new SignedData();
    }

    /**
     * Create an instance of {@link MapInput }
     * 
     */
    public MapInput createMapInput() {
        return new MapInput();
    }

    /**
     * Create an instance of {@link MapInput.Items }
     * 
     */
    public MapInput.Items createMapInputItems() {
        // Nested types are created through their outer class, and each method name joins the outer
        // and inner names, as in MapInput.Items.
        return new MapInput.Items();
    }

    /**
     * Create an instance of {@link Outcome.Commands }
     * 
     */
    public Outcome.Commands createOutcomeCommands() {
        return new Outcome.Commands();
    }

    /**
     * Create an instance of {@link ActionInput }
     * 
     */
    public ActionInput createActionInput() {
        return new ActionInput();
    }

    /**
     * Create an instance of {@link EncryptedOutcome }
     * 
     */
    public EncryptedOutcome createEncryptedOutcome() {
        return new EncryptedOutcome();
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        // Inside this package, Error means this generated class rather than java.lang.Error. Code
        // here that means the JVM error type must use its full name.
        return new Error();
    }

    /**
     * Create an instance of {@link Outcome.OutcomeDetail }
     * 
     */
    public Outcome.OutcomeDetail createOutcomeOutcomeDetail() {
        return new Outcome.OutcomeDetail();
    }

    /**
     * Create an instance of {@link Outcome.ResultData }
     * 
     */
    public Outcome.ResultData createOutcomeResultData() {
        return new Outcome.ResultData();
    }

    /**
     * Create an instance of {@link PersistentData }
     * 
     */
    public PersistentData createPersistentData() {
        return new PersistentData();
    }

    /**
     * Create an instance of {@link GameParams }
     * 
     */
    public GameParams createGameParams() {
        return new GameParams();
    }

    /**
     * Create an instance of {@link Input }
     * 
     */
    public Input createInput() {
        return new Input();
    }

    /**
     * Create an instance of {@link SignedData.Data }
     * 
     */
    public SignedData.Data createSignedDataData() {
        return new SignedData.Data();
    }

    /**
     * Create an instance of {@link MapInput.Items.Item }
     * 
     */
    public MapInput.Items.Item createMapInputItemsItem() {
        return new MapInput.Items.Item();
    }

    /**
     * Create an instance of {@link Outcome.Commands.Command }
     * 
     */
    public Outcome.Commands.Command createOutcomeCommandsCommand() {
        return new Outcome.Commands.Command();
    }

}
