/*
 * Stand-in for the wheel adapter interface of Android-PickerView's wheelview
 * (com.contrarywind.adapter.WheelAdapter), which no registry serves: the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
