package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class provides the XMLType type in the game data XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XMLType", propOrder = { "schemaNode" })
public class XMLType {

	/**
	 * The list of {@link SchemaNode} were: 1..n *
	 */
	@XmlElement(name = "SchemaNode", required = true)
	protected List<SchemaNode> schemaNode;

	/**
	 * Gets the value of the schemaNode property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the schemaNode property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSchemaNode().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SchemaNode }
	 * 
	 * 
	 * @return The list of {@link SchemaNode }
	 */
	public List<SchemaNode> getSchemaNode() {
		if (schemaNode == null) {
			schemaNode = new ArrayList<SchemaNode>();
		}
		return this.schemaNode;
	}
}
