/*
 * Serves as the abstract base of product tags. Its Companion gets the serializer from
 * lazySerializer, a static field that ProductMockTagCompanion casts to kotlin.Lazy.
 */
package app.models;

import activity.main.coroutines.LazyProvider;

import org.jetbrains.annotations.NotNull;

@wf.g_2
public abstract class ProductMockTag {
    @NotNull
    public static final ProductMockTagCompanion Companion = new ProductMockTagCompanion();
    public static final Object lazySerializer = Ie.m_2.a(Ie.n.PUBLICATION, new LazyProvider(7));
}
