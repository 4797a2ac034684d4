/*
 * Turns a parsed mapping document into wrapper classes and wrapper objects for game data. init
 * stores the mapping. buildXMLWrapperCollection creates and initializes one paytable wrapper for
 * each element under PaytableData. buildStageDataCollection then groups those wrappers into
 * ExecutionModelData, one for each execution model. buildInputMapping loads input wrapper classes
 * keyed by type and name. init must run before the build methods, because they read the stored
 * mapping. buildStageDataCollection also needs a collection already filled by
 * buildXMLWrapperCollection, since it looks wrappers up by type and name.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.common.xml.gamedata.SchemaNode;
import com.talrolin.gle.common.xml.gamedata.XMLMapping;
import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.LELoaderRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IWrapperLoader;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.wrapper.AbstractPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.game.data.wrapper.paytable.ComponentsDataMappingWrapper;
import com.talrolin.gle.game.data.wrapper.paytable.PaytableVariationWrapper;
import com.talrolin.gle.logging.GLELogger;
import com.talrolin.gle.logging.GLELoggerFactory;
import com.talrolin.gle.util.ArrList;
import com.talrolin.gle.util.IList;
import com.talrolin.gle.util.ReadOnlyList;
import com.talrolin.gle.util.WrapperUtil;
import com.talrolin.util.xml.XPathUtil;
import com.talrolin.worldgame.common.xml.gamedata.ComponentsDataMapping;
import com.talrolin.worldgame.common.xml.gamedata.PaytableVariation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Default {@link IXMLMappingHandler} implementation.
 *
 */
@XmlNs("http://www.talrolin.com/gle/common/xml/gamedata")
public class DefaultXMLMappingHandler extends AbstractPaytableWrapper implements IXMLMappingHandler {
    private static final GLELogger LOGGER = GLELoggerFactory.getInstance().getDefaultLogger();

    /**
     * Mapping document stored by init and read by the build methods; it is null until init runs.
     */
    private XMLMapping xmlMap;

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(Object xml) {
        // A non-XMLMapping argument fails here with ClassCastException.
        xmlMap = (XMLMapping) xml;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
	@Override
    public Map<String, Map<String, Class<IInputWrapper>>> buildInputMapping(IXMLSource source) {
        if (source == null) {
            throw new LELoaderRtException("IXMLSource is null. Cannot build collection.");
        }

        XMLMapping.Mapping mapping = xmlMap.getMapping();
        if (mapping == null) {
            throw new GameConfigurationRtException("Unable to local mapping xml.");
        }

        // The outer key is the schema node type, and the inner key is the wrapper name, with the
        // empty string for the default wrapper.
        Map<String, Map<String, Class<IInputWrapper>>> map = new HashMap<String, Map<String, Class<IInputWrapper>>>();
        IGameParams params = source.getGameParams();

        List<SchemaNode> list = mapping.getInput().getSchemaNode();
        for (SchemaNode node : list) {
            String type = node.getType();
            Map<String, Class<IInputWrapper>> wrapperMap = new HashMap<String, Class<IInputWrapper>>();

            String className = node.getDefaultWrapper().getClassName();
            Class<IInputWrapper> cls = WrapperUtil.loadInputWrapper(className, params);
            // The empty-string key holds the default class. A named wrapper that is itself called
            // "" would replace it in the later loop.
            wrapperMap.put("", cls);

            List<SchemaNode.Wrapper> wrapperList = node.getWrapper();
            for (SchemaNode.Wrapper wrapper : wrapperList) {
                className = wrapper.getClassName();
                cls = WrapperUtil.loadInputWrapper(className, params);

                // If a name repeats within one node, the class loaded last is kept.
                wrapperMap.put(wrapper.getName(), cls);
            }

            // If a type repeats across schema nodes, the later inner map replaces the earlier one.
            map.put(type, wrapperMap);
        }

        return map;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ExecutionModelData> buildStageDataCollection(XMLWrapperCollection wrappers, IXMLSource source) {
        if (wrappers == null || source == null) {
            throw new LELoaderRtException("IXMLSource is null. Cannot build collection.");
        }

        // Only wrappers registered under the PaytableVariation type produce models, so with none
        // the result is empty.
        Collection<IPaytableWrapper> variant = wrappers.getByType("PaytableVariation");
        Collection<ExecutionModelData> models = new ArrayList<ExecutionModelData>();
        for (IPaytableWrapper wrapper : variant) {
            // A wrapper of another class under this type fails with ClassCastException. Models
            // from all variations are appended in iteration order.
            models.addAll(processPaytableVariation((PaytableVariationWrapper) wrapper, wrappers, source.getGameParams()));
        }

        return models;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void buildXMLWrapperCollection(IXMLSource source, XMLWrapperCollection collection) {
        // Every checked failure from XPath, JAXB, XML parsing, transformation, I/O or reflection
        // is rethrown as NumberedRtException, so callers see only unchecked exceptions.
        try {
            if (source == null) {
                throw new LELoaderRtException("IXMLSource is null. Cannot build collection.");
            }
            if (xmlMap == null) {
                throw new LELoaderRtException("XML Handler was not initialized properly.");
            }

            XMLMapping.Mapping mapping = xmlMap.getMapping();
            if (mapping == null) {
                throw new LELoaderRtException("Unable to local mapping xml.");
            }

            // Schema nodes are indexed by type so that each paytable element can be matched by its
            // tag name.
            Map<String, SchemaNode> map = buildSchemaNodeMap(mapping.getPaytable().getSchemaNode());
            Collection<IPaytableWrapper> c = processSchemaNodes(map, source.getPaytableXML(), source.getGameParams());
            // All wrappers are added in one call after every element has been processed, so a
            // failure part way through leaves the collection untouched.
            collection.add(c);

        } catch (XPathExpressionException e) {
            throw new NumberedRtException(e);
        } catch (InstantiationException e) {
            throw new NumberedRtException(e);
        } catch (IllegalAccessException e) {
            throw new NumberedRtException(e);
        } catch (ClassNotFoundException e) {
            throw new NumberedRtException(e);
        } catch (JAXBException e) {
            throw new NumberedRtException(e);
        } catch (ParserConfigurationException e) {
            throw new NumberedRtException(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new NumberedRtException(e);
        } catch (TransformerException e) {
            throw new NumberedRtException(e);
        } catch (SAXException e) {
            throw new NumberedRtException(e);
        } catch (IOException e) {
            throw new NumberedRtException(e);
        } catch (NumberedException e) {
            throw new NumberedRtException(e);
        }
    }

    /**
     * A later node with the same type replaces an earlier one, and an empty list gives an empty
     * map.
     */
    private Map<String, SchemaNode> buildSchemaNodeMap(List<SchemaNode> list) {
        Map<String, SchemaNode> map = new HashMap<String, SchemaNode>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SchemaNode node = list.get(i);
            map.put(node.getType(), node);
        }

        return map;
    }

    private Collection<IPaytableWrapper> processSchemaNodes(Map<String, SchemaNode> map, Node node, IGameParams params)
            throws NumberedException, XPathExpressionException, InstantiationException, IllegalAccessException,
            ClassNotFoundException, JAXBException, ParserConfigurationException, TransformerFactoryConfigurationError,
            TransformerException, SAXException, IOException {

        // Selects the child nodes of each PaytableData directly under any Paytable element,
        // searching from the document root rather than from node. Text and comment nodes are
        // returned too.
        NodeList list = XPathUtil.getNodeList(node, "//Paytable/PaytableData/child::node()");
        List<IPaytableWrapper> rtn = new ArrayList<IPaytableWrapper>();

        int size = list.getLength();
        for (int i = 0; i < size; i++) {
            Node item = list.item(i);
            if (item.getNodeType() == Node.ELEMENT_NODE) { // Only process elements. Ignore comments and other stuff.
                Element elem = (Element) item;
                IPaytableWrapper wrapper = getWrapper(map, elem, params);
                // An element whose tag has no schema node is logged and skipped instead of failing
                // the load.
                if (wrapper == null) {
                    LOGGER.warning("There is no wrapper in the mapping xml associated with paytable data type ["
                            + elem.getNodeName() + "] name [" + elem.getAttribute("name") + "].", this);
                } else {
                    // Each wrapper is initialized from its element before it is added, so the
                    // result holds only initialized wrappers.
                    WrapperUtil.initializeWrapper(wrapper, elem, params);
                    rtn.add(wrapper);
                }
            }
        }

        return rtn;
    }

    /**
     * Resolves the class for one element. The tag name picks the schema node, and the name
     * attribute picks a named wrapper within it. Example: an element Reels with name "bonus" uses
     * the wrapper named bonus if the node lists one, and otherwise uses the default class. Reels
     * with no name uses the default. Each call creates a new instance.
     */
    private IPaytableWrapper getWrapper(Map<String, SchemaNode> map, Element elem, IGameParams params)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException, NumberedException {

        String type = elem.getNodeName();
        // DOM returns an empty string for an absent attribute, which isBlank treats as no name.
        String name = elem.getAttribute("name");
        SchemaNode node = map.get(type);
        if (node == null) {
            return null;
        }

        IWrapperLoader loader = ClassLoaderFactory.getWrapperLoader();
        String clsName = node.getDefaultWrapper().getClassName();
        if (StringUtils.isBlank(name)) {
            return loader.loadPaytableWrapper(clsName, params).newInstance();
        } else {
            List<SchemaNode.Wrapper> list = node.getWrapper();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SchemaNode.Wrapper wrapper = list.get(i);
                if (StringUtils.equals(wrapper.getName(), name)) {
                    clsName = wrapper.getClassName();
                    // The first wrapper with a matching name wins, and later duplicates are
                    // ignored.
                    break;
                }
            }

            return loader.loadPaytableWrapper(clsName, params).newInstance();
        }
    }

    /**
     * Builds one ExecutionModelData per execution model across all variations. Each data entry
     * gives a component-data name, which ComponentsDataMapping resolves to the type and name pairs
     * of paytable wrappers stored under the entry's type.
     */
    private Collection<ExecutionModelData> processPaytableVariation(PaytableVariationWrapper wrapper,
            XMLWrapperCollection wrappers, IGameParams params) {
        if (xmlMap == null) {
            throw new LELoaderRtException("XMLMappingHandler was not initialized properly.");
        }

        // Only the first ComponentsDataMapping wrapper is used. With none, indexing the empty
        // array throws ArrayIndexOutOfBoundsException.
        Collection<IPaytableWrapper> componentDataMappingCollection = wrappers.getByType("ComponentsDataMapping");
        ComponentsDataMappingWrapper componentsDataMappingWrapper =
                (ComponentsDataMappingWrapper) componentDataMappingCollection.toArray()[0];

        PaytableVariation paytableVariation = wrapper.getPaytableVariation();
        List<PaytableVariation.Variation> variationList = paytableVariation.getVariation();

        Collection<ExecutionModelData> c = new ArrayList<ExecutionModelData>();
        for (PaytableVariation.Variation variation : variationList) {
            List<PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel> models = variation
                    .getExecutionModelMapping().getExecutionModel();
            for (PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel model : models) {
                ExecutionModelData modelData = new ExecutionModelData(model.getName());
                List<PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel.Data> dataLists = model.getData();
                for (PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel.Data data : dataLists) {
                    String type = data.getType();
                    // A type may appear only once per model, and a second entry stops the load.
                    if (modelData.get(type) != null) {
                        throw new GameConfigurationRtException("Component data for " + type
                                + " was already built. Duplicate entry found in paytable.");
                    }
                    IList<IPaytableWrapper> stageComponentData = new ArrList<IPaytableWrapper>();
                    List<ComponentsDataMapping.ComponentData> componentsData =
                            componentsDataMappingWrapper.getComponentData().getComponentData();
                    for (ComponentsDataMapping.ComponentData componentData : componentsData) {
                        // Every ComponentData with a matching name contributes, so duplicate names
                        // append their wrappers to the same list in mapping order.
                        if (componentData.getName().equals(data.getName())) {
                            for (com.talrolin.worldgame.common.xml.gamedata.ComponentsDataMapping.ComponentData.Data indData : componentData
                                    .getData()) {
                                IPaytableWrapper w = wrappers.get(indData.getType(), indData.getName());
                                // A referenced wrapper that is absent from the collection is a
                                // configuration error naming the game, not a skipped entry.
                                if (w == null) {
                                    throw new GameConfigurationRtException("Wrapper data, type [" + indData.getType()
                                            + "] name [" + indData.getName()
                                            + "], is missing from the paytable for game [" + params.getGameId() + "].");
                                }
                                stageComponentData.add(w);
                            }
                        }
                    }
                    // A data name that matches no ComponentData still stores an empty list under
                    // the type, so a later duplicate of that type is still detected.
                    modelData.put(type, new ReadOnlyList<IPaytableWrapper>(stageComponentData));
                }

                // Models with the same name from different variations are all kept as separate
                // entries.
                c.add(modelData);
            }
        }

        return c;
    }
}
