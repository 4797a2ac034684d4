/*
 * Turns encrypted outcome wrappers back into typed outcome wrappers for the named execution model.
 * handleProcess walks the list in order and sends each EncryptedOutcomeWrapper to decrypt. decrypt
 * decrypts the data if needed, parses it as XML and finds the registered wrapper class from the
 * root element's tag and name attribute. It then unmarshals the element with that class's XML
 * namespace and builds the wrapper. Any checked parsing, binding or reflection error is rethrown
 * as a NumberedRtException.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.exception.GameInitializationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.builder.OutcomeWrapperCollection;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.EncryptedOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;
import com.talrolin.gle.util.Config;
import com.talrolin.gle.util.EncryptionUtil;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.gle.util.WrapperUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class DecryptedOutcomeProcessor extends AbstractOutcomeProcessor {

    /**
     * Read once when the class loads; when true, outcomes flagged as encrypted may arrive
     * unencrypted without failing.
     */
    private static final boolean DEBUG = Config.debugEnabled();

    private IOutcomeWrapper decrypt(OutcomeWrapperCollection.ExecModel execModel, EncryptedOutcomeWrapper wrapper) {

        try {
            String xml = wrapper.getData();

            // only decrypt if there is no xml
            xml = xml.indexOf('<') == -1 ? EncryptionUtil.decrypt(xml) : xml;

            Document doc = XMLUtil.parse(xml);
            Element elem = doc.getDocumentElement();

            // The root element's tag is the outcome type and its name attribute the outcome name,
            // and the pair selects the wrapper registration in the execution model.
            String type = elem.getNodeName();
            String name = elem.getAttribute("name");

            OutcomeWrapperCollection.Outcome outcome = execModel.getOutcome(type, name);
            if (outcome == null) {
                throw new GameInitializationRtException("Cannot locate wrapper for type [" + type + "], name [" + name + "].");
            }

            Class<IOutcomeWrapper> cls = outcome.getCls();

            String xmlns = WrapperUtil.getXmlNs(cls);
            if (xmlns == null) {
                throw new GameInitializationRtException("There is no XmlNs associated with wrapper [" + cls.getName() + "].");
            }

            Object obj = JAXBUtil.unmarshall(xmlns, elem, cls.getClassLoader());
            return OutcomeUtil.createWrapper(outcome, obj);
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
        catch (JAXBException e) {
            throw new NumberedRtException(e);
        }
        catch (TransformerFactoryConfigurationError e) {
            throw new NumberedRtException(e);
        }
        catch (TransformerException e) {
            throw new NumberedRtException(e);
        }
        catch (InstantiationException e) {
            throw new NumberedRtException(e);
        }
        catch (IllegalAccessException e) {
            throw new NumberedRtException(e);
        }
    }

    @Override
    protected List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper detail, String executionModelName, List<IOutcomeWrapper> outcomes) {
        List<IOutcomeWrapper> rtn = new ArrayList<>();

        // The static game data is loaded for the given params on every call, and the execution
        // model is picked by name for the wrapper lookups below.
        IStaticGameData data = GameDataFactory.getInstance().load(params);
        OutcomeWrapperCollection.ExecModel stage = data.getOutcomes().getExecutionModel(executionModelName);

        IOutcomeWrapper wrapper;
        for (int i = 0, size = outcomes.size(); i < size; i++) {
            wrapper = outcomes.get(i);

            if (wrapper instanceof EncryptedOutcomeWrapper) {
                wrapper = decrypt(stage, (EncryptedOutcomeWrapper) wrapper);
            }
            else if (!DEBUG && wrapper.hasOption(OutcomeOptionEnum.ENCRYPTED)) {
                throw new GameInitializationRtException("Wrapper type [" + wrapper.getType() + " name [" + wrapper.getName() + "] encrytion option is set, but outcome was not encrypted.");
            }

            // The returned list is new and keeps input order, with each decrypted wrapper in the
            // place of its encrypted one.
            rtn.add(wrapper);
        }

        return rtn;
    }
}
