/*
 * Keeps listeners in a concurrent queue in registration order, which subclasses iterate with
 * for-each to broadcast callbacks.
 */
package au.com.dorvevik.android.of.mvvm;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BaseObservable<E extends IViewModelEvent> implements Iterable<E> {
    private ConcurrentLinkedQueue<E> mEvents=null;

    public BaseObservable() {
        super();
        mEvents = new ConcurrentLinkedQueue<E>();
    }

    /**
     * Duplicates are kept, so a listener registered twice is notified twice. A null listener
     * throws, because the queue rejects nulls.
     */
    public void registerEvent(E event) {
        mEvents.add(event);
    }

    public void unregisterEvent(E event) {
        mEvents.remove(event);
    }

    public void clearEvents() {
        mEvents.clear();
    }

    public int getEventCount() {
        return mEvents.size();
    }

    @Override
    public Iterator<E> iterator() {
        return mEvents.iterator();
    }
}
