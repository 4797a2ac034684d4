/**
 * Binds gamedata classes to one namespace that nested elements must also carry.
 */
@XmlSchema(namespace = "http://www.talrolin.com/worldgame/common/xml/gamedata", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.worldgame.common.xml.gamedata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
