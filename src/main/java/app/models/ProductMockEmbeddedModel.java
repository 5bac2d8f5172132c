/*
 * Holds one product record for kotlinx.serialization, built by a constructor that takes a bitmask
 * of the properties present in the input plus a value for every property. The constructor first
 * checks the required properties against a fixed mask. The optional properties at bits 11, 13, 16,
 * 17 and 18 take default values when their bit is clear. childSerializers supplies the list
 * serializers, and Companion returns this model's own serializer.
 */
package app.models;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$$serializer;
import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$ColorVariant$$serializer;
import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$InfoSection$$serializer;
import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$SizeVariant$$serializer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class ProductMockEmbeddedModel {
    @NotNull
    public static final ProductMockEmbeddedModelCompanion Companion = new ProductMockEmbeddedModelCompanion();
    /**
     * Holds 21 slots, and each slot that is not null wraps an element serializer in
     * ListSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(Af.t0_2.a), kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ProductMockEmbeddedModel$ColorVariant$$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ProductMockEmbeddedModel$SizeVariant$$serializer.INSTANCE), null, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ProductMockEmbeddedModel$InfoSection$$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ProductMockTag.Companion.serializer()), null, null, null, null, null, null, null};
    public final BrandModel brand;
    public final String brandName;
    public final List colors;
    public final String description;
    public final Reviews price;
    public final String sku;
    public final List sizes;
    public final String slug;
    public final float rating;
    public final String code;
    public final Boolean favorite;
    public final List images;
    public final List infoSections;
    public final String name;
    public final SizeVariant mainVariant;
    public final Boolean available;
    public final String imageUrl;
    public final String url;
    public final int reviewCount;
    public final List variants;
    public final String category;

    // Each bit of seenFields marks a property that was present in the decoded input.
    public ProductMockEmbeddedModel(int seenFields, String name, String slug, String code, String category, String description, BrandModel brand, String imageUrl, String url, List images, List colors, List variants, SizeVariant mainVariant, List sizes, List infoSections, int reviewCount, float rating, Reviews price, Boolean favorite, Boolean available, String sku, String brandName) {
        super();
        // The optional bits line up with parameter positions counted from 0 at name, so 2048 is
        // bit 11, mainVariant. If any bit of the required mask is missing, Af.f0_2.j is called
        // with the mask and descriptor, and the constructor then does not complete normally.
        if (1628159 != (seenFields & 1628159)) {
            Af.f0_2.j(seenFields, 1628159, ProductMockEmbeddedModel$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.slug = slug;
        this.code = code;
        this.category = category;
        this.description = description;
        this.brand = brand;
        this.imageUrl = imageUrl;
        this.url = url;
        this.images = images;
        this.colors = colors;
        this.variants = variants;
        // When mainVariant is absent, it becomes the first element of variants, or null when
        // variants is empty; for example, variants [a, b] gives a.
        if ((seenFields & 2048) == 0) {
            this.mainVariant = (SizeVariant) CollectionsKt.firstOrNull(variants);
        } else {
            this.mainVariant = mainVariant;
        }

        this.sizes = sizes;
        // When infoSections is absent, it becomes Kotlin's shared EmptyList rather than null, so
        // readers can iterate it without a null check.
        if ((seenFields & 8192) == 0) {
            this.infoSections = EmptyList.INSTANCE;
        } else {
            this.infoSections = infoSections;
        }

        this.reviewCount = reviewCount;
        this.rating = rating;
        // When price is absent, it stays null, so code that reads price must handle a product
        // without one.
        if ((65536 & seenFields) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

        // favorite and available each default to Boolean.FALSE when their bits 17 and 18 are
        // clear. A value that is present is kept exactly as passed.
        if ((131072 & seenFields) == 0) {
            this.favorite = Boolean.FALSE;
        } else {
            this.favorite = favorite;
        }

        if ((262144 & seenFields) == 0) {
            this.available = Boolean.FALSE;
        } else {
            this.available = available;
        }

        this.sku = sku;
        this.brandName = brandName;
    }
}
