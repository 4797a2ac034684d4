/*
 * Indexes outcome wrappers in a two-level map from type to name to wrapper, with a blank or null
 * name stored under the empty string. Lookups come in three forms: by type for the unnamed entry,
 * by type and name, and by wrapper class, which scans every entry. outcomeHasOption throws when
 * the outcome is absent, while the getters return null in that case.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.exception.OutcomeNotFoundException;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class OutcomeCollection {
    private Map<String, Map<String, IOutcomeWrapper>> outcomes;

    /**
     * Keeps the given map itself as the backing store, so later changes to that map are visible
     * through this collection.
     */
    public OutcomeCollection(Map<String, Map<String, IOutcomeWrapper>> outcomes) {
        this.outcomes = outcomes;
    }

    public OutcomeCollection(List<IOutcomeWrapper> outcomes) {
        this.outcomes = new HashMap<String, Map<String, IOutcomeWrapper>>();
        int size = outcomes.size();

        for(int i = 0; i < size; i++) {
            IOutcomeWrapper outcome = outcomes.get(i);
            String type = outcome.getType();
            String name = outcome.getName();

            // Normalising the name lets lookups with a null or blank name reach the same entry.
            if(StringUtils.isBlank(name)) {
                name = "";
            }

            Map<String, IOutcomeWrapper> map = this.outcomes.get(type);

            if(map == null) {
                map = new HashMap<String, IOutcomeWrapper>();
                this.outcomes.put(type, map);
            }

            // A later wrapper with the same type and name replaces the earlier one.
            map.put(name, outcome);
        }
    }

    public boolean outcomeHasOption(String type, String name, int option)
        throws OutcomeNotFoundException {

        Map<String, IOutcomeWrapper> map = this.outcomes.get(type);

        if(map == null) {
            throw new OutcomeNotFoundException("Missing outcomes for outcome of type " + type);
        }

        if(StringUtils.isBlank(name)) {
            name = "";
        }

        IOutcomeWrapper wrapper = map.get(name);

        if(wrapper == null) {
            throw new OutcomeNotFoundException(
                "Outcome type [" + type + "] does not contain an outcome " +
                "of name [" + name + "]"
            );
        }

        return wrapper.hasOption(option);
    }

    /**
     * Returns the wrapper stored without a name for this type, or null if the type is blank or
     * unknown.
     */
    public IOutcomeWrapper getOutcome(String type) {
        if(StringUtils.isBlank(type)) {
            return null;
        }

        Map<String, IOutcomeWrapper> map = this.outcomes.get(type);

        if(map == null) {
            return null;
        }

        return map.get("");
    }

    public IOutcomeWrapper getOutcome(String type, String name) {
        if(StringUtils.isBlank(type)) {
            return null;
        }

        Map<String, IOutcomeWrapper> map = this.outcomes.get(type);

        if(map == null) {
            return null;
        }

        if(StringUtils.isBlank(name)) {
            name = "";
        }

        return map.get(name);
    }

    /**
     * Returns the first wrapper whose class is cls or a subtype of it; when several match, the
     * maps' iteration order decides which one is returned.
     */
    public IOutcomeWrapper getOutcome(Class<?> cls) {
        if(cls == null) {
            return null;
        }

        Collection<Map<String, IOutcomeWrapper>> maps = this.outcomes.values();

        for(Map<String, IOutcomeWrapper> map : maps) {
            Collection<IOutcomeWrapper> outcomes = map.values();

            for(IOutcomeWrapper outcome : outcomes) {
                if(cls.isAssignableFrom(outcome.getClass())) {
                    return outcome;
                }
            }
        }

        return null;
    }

    /**
     * Returns a new list that callers may change without affecting the collection; returns null
     * for a blank or unknown type.
     */
    public List<IOutcomeWrapper> getOutcomeList(String type) {
        if(StringUtils.isBlank(type)) {
            return null;
        }

        Map<String, IOutcomeWrapper> map = this.outcomes.get(type);

        if(map == null) {
            return null;
        }

        ArrayList<IOutcomeWrapper> rtn = new ArrayList<IOutcomeWrapper>();
        Collection<IOutcomeWrapper> values = map.values();

        for(IOutcomeWrapper wrapper : values) {
            rtn.add(wrapper);
        }

        return rtn;
    }

    /**
     * Unlike the lookup by type, this returns an empty list rather than null when nothing matches.
     */
    public List<IOutcomeWrapper> getOutcomeList(Class<?> cls) {
        if(cls == null) {
            return null;
        }

        Collection<Map<String, IOutcomeWrapper>> values = this.outcomes.values();
        ArrayList<IOutcomeWrapper> rtn = new ArrayList<IOutcomeWrapper>();

        for(Map<String, IOutcomeWrapper> map : values) {
            for(IOutcomeWrapper outcome : map.values()) {
                if(cls.isAssignableFrom(outcome.getClass())) {
                    rtn.add(outcome);
                }
            }
        }

        return rtn;
    }

    /**
     * Only the outer map is read-only; the inner name maps are handed out as they are.
     */
    public Map<String, Map<String, IOutcomeWrapper>> getOutcomeMap() {
        return Collections.unmodifiableMap(this.outcomes);
    }
}
