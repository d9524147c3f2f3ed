/*
 * Thread-safe container of Disposables whose dispose disposes each held item once and then refuses
 * new ones. The volatile flag q marks the disposed state; each method checks it before locking and
 * again inside the lock. The list p is created on first add and detached on disposal.
 */
package rh;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import io.reactivex.exceptions.CompositeException;

public final class e_2 implements Disposable, DisposableContainer {
    public List<Disposable> p;
    public volatile boolean q;

    @Override
    public boolean add(Disposable disposable) {
        if(!this.q) {
            synchronized(this) {
                if(!this.q) {
                    List<Disposable> list = this.p;
                    if(list == null) {
                        list = new LinkedList<>();
                        this.p = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so a late addition is disposed immediately
        // rather than kept, and false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // The item is disposed only if delete actually removed it; an item that was never added is
        // left untouched.
        if(this.delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if(this.q) {
            return;
        }
        List<Disposable> list;
        List errors;
        synchronized(this) {
            if(this.q) {
                return;
            }
            this.q = true;
            list = this.p;
            errors = null;
            // The list is detached under the lock and disposed outside it, so the items' dispose
            // code runs without holding this monitor.
            this.p = null;
        }
        if(list != null) {
            for(Disposable disposable: list) {
                try {
                    disposable.dispose();
                }
                catch(Throwable throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
                    if(errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(throwable);
                }
            }
            // Every item is tried before anything is thrown. A single failure goes through
            // ExceptionHelper.wrapOrThrow, and two or more are combined in a CompositeException.
            if(errors != null) {
                if(errors.size() == 1) {
                    throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(((Throwable)errors.get(0)));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.q;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // The null check comes before the disposed check, so a null argument throws even on a
        // disposed container.
        Objects.requireNonNull(disposable, "Disposable item is null");
        if(this.q) {
            return false;
        }
        synchronized(this) {
            if(this.q) {
                return false;
            }
            List<Disposable> list = this.p;
            // Returns false when no list was ever created or the item is absent; for duplicates,
            // only the first occurrence is removed.
            return list != null && list.remove(disposable);
        }
    }
}
