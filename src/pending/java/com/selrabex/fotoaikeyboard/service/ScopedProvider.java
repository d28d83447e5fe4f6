package com.selrabex.fotoaikeyboard.service;

/**
 * Caches the value returned by a wrapped provider so that it is computed only once.
 */
public final class ScopedProvider implements Provider {
	/**
	 * Sentinel distinct from any real value, so a null result is also cached and computed once.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile Provider delegate;
	public volatile Object instance;

	/**
	 * Wraps a RawProvider in ScopedProvider, unless it already is one.
	 *
	 * @param provider RawProvider
	 * @return a scoped provider for the instance produced by the provider param
	 */
	public static Provider provider(RawProvider provider) {
		if ((Object) provider instanceof ScopedProvider) {
			return provider;
		}
		ScopedProvider scoped = new ScopedProvider();
		scoped.instance = UNINITIALIZED;
		scoped.delegate = provider;
		return scoped;
	}

	@Override
	public final Object get() {
		Object i1 = instance;
        Object object = UNINITIALIZED;
		// The volatile read skips locking once a value is cached. The re-read under the lock keeps
		// two threads from both calling the delegate.
		if (i1 == object) {
            synchronized (this) {
                i1 = instance;
                if (i1 == object) {
                    i1 = delegate.get();
                    // delegate.get() can re-enter this method through a circular dependency and
                    // store a value first. The same result is accepted; a different one throws.
                    Object i2 = instance;
                    if (i2 != object && i2 != i1) {
                        String str1 = "Scoped provider was invoked recursively returning different results: ";
                        String str2 = " & ";
                        String str3 = ". This is likely due to a circular dependency.";
                        String str4 = str1 + i2 + str2 + i1 + str3;
                        IllegalStateException ie = new IllegalStateException(str4);
                        throw ie;
                    } else {
                        instance = i1;
                        // The delegate is never called again, so it is released for garbage
                        // collection.
                        delegate = null;
                    }
                }
            }
            return i1;
		} else {
			return i1;
		}
	}
}
