package com.talrolin.gle.util;

/**
 * A simple iterable collection of elements that can be accessed by index.
 *
 * @param <T> the type of the elements
 */
public interface ICollection<T> extends Iterable<T> {

    /**
     * Adds the given object to this ICollection.
     *
     * @param o An object that should be added to this ICollection.
     */
    public void add(T o);

    /**
     * Adds the elements of an array to this {@link ICollection}.
     *
     * @param arr An array of objects that should be added to this
     * collection.
     */
    public void add(T[] arr);

    /**
     * Getter method for a certain element pointed to by the index i.
     *
     * @param  i   This is an integer index of the element that should be
     * gotten from this {@link ICollection}.
     * @return The element at the given index.
     */
    public T get(int i);

    /**
     * Removes a certain element from this {@link ICollection} pointed to by the given index and returns the element.
     *
     * @param  i This is an integer index of the element that should be
     * removed from this {@link ICollection}.
     * @return A reference to the removed element.
     */
    public T remove(int i);

    /**
     * Return the size of this {@link ICollection}.
     *
     * @return An integer value being the size of this {@link ICollection}.
     */
    public int size();
    
}
