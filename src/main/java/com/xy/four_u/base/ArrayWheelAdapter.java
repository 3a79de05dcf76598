/*
 * Feeds a wheel picker its items by position from one list; an array is first wrapped as a list
 * view.
 */
package com.xy.four_u.base;

import com.contrarywind.adapter.WheelAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The items of a WheelView, from an array or a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(T[] items) {
        this(Arrays.asList(items));
    }

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // An index such as -1 or size() gives null rather than throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
