/*
 * Turns the XML data list in a parsing context into bound objects. handleParse reads the XML data,
 * the result list and the game parameters from the map, then loads the static game data for those
 * parameters. It appends one entry to the result list for each input item, in the same order. DOM
 * elements are unmarshalled with JAXB, using a namespace looked up from the element's tag and name
 * attribute and a class loader chosen by the game parameters. Any other item is copied through
 * unchanged.
 */
package com.talrolin.gle.io.input.parser;

import com.talrolin.gle.exception.InputParsingException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IXMLBindingLoader;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class InputParser extends AbstractInputParser {
    @Override
    protected void handleParse(Map<String, Object> context) {
        try {
            List<Object> objs = (List<Object>) context.get(XML_DATA);
            List<Object> result = (List<Object>) context.get(RESULT);
            IGameParams params = (IGameParams) context.get(GAME_PARAMS);

            // All three entries must be present; if an entry holds a different type, the casts
            // above fail with ClassCastException first.
            if(objs == null || result == null || params == null) {
                throw new InputParsingException("Cannot parse input. Context was not set properly.");
            }

            IStaticGameData data = GameDataFactory.getInstance().load(params);

            int size = objs.size();

            for(int i = 0; i < size; i++) {
                Object obj = objs.get(i);

                // Items that are not DOM elements are treated as already parsed and added to the
                // result as they are.
                if(!(obj instanceof Element)) {
                    result.add(obj);
                    continue;
                }

                Element elem = (Element) obj;
                String type = elem.getNodeName();
                String name = elem.getAttribute("name");
                // The binding namespace comes from the static game data, keyed by the element's
                // tag name together with its name attribute.
                String xmlns = data.getInputXmlNs(type, name);

                // A blank namespace stops the whole parse, and entries already appended to the
                // shared result list stay there.
                if(StringUtils.isBlank(xmlns)) {
                    throw new InputParsingException(
                        "Encountered an error while parsing input. " +
                        "Wrapper type [" + type + "] name [" + name + "] has no XmlNs."
                    );
                }

                IXMLBindingLoader loader = ClassLoaderFactory.getXMLBindingLoader();
                result.add(JAXBUtil.unmarshall(xmlns, elem, loader.getClassLoader(params)));
            }

        } catch(JAXBException e) {
            // Checked XML and binding failures are rethrown unchecked as NumberedRtException, with
            // the cause kept.
            throw new NumberedRtException(e);
        } catch(ParserConfigurationException e) {
            throw new NumberedRtException(e);
        } catch(TransformerFactoryConfigurationError e) {
            throw new NumberedRtException(e);
        } catch(TransformerException e) {
            throw new NumberedRtException(e);
        } catch(SAXException e) {
            throw new NumberedRtException(e);
        } catch(IOException e) {
            throw new NumberedRtException(e);
        }
    }
}
