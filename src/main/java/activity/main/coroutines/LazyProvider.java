/*
 * Produces one lazily requested value per variant. Several variants return Unit, others build
 * kotlinx.serialization serializers for enums, sealed tag types and navigation routes, and the
 * rest create pieces for the coil3 image loader. Those pieces are a disk cache sized from its
 * storage volume, a component wrapping a new OkHttpClient, and two provider lists. The variant is
 * fixed at construction and invoke switches on it each time it is called.
 */
package activity.main.coroutines;

import Af.f0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.theme.SpacingKt;

import app.ui2.MapUtils;

import android.os.StatFs;

import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Tag$Picto$$serializer;
import com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel$Tag$Text$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AboutEcoCert$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AccountRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AccountSettingsRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AddProductReviewRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesInFiltersRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AllCategoriesRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$AuthRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$CartRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$CustomizationRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$FavoriteStoreRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$FiltersRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$HomeRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$LandingPageRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$MarketPlaceStaticPathsRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$OptimalSizeRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductCompositionAndCareRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductDetailRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductEcoContributionsRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductEnvironmentalImpactRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductGalleryRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductListRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductReviewsRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductShippingInfoRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ProductStockStoreRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ScanProductRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchQueryRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$SearchRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$StoreDetailRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$StoreServicesRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$ThirdLibRoute$$serializer;
import com.lorvavo.kiabi.activity.presentation.navigation.Route$WishListRoute$$serializer;

import app.models.InfoSectionType;
import app.models.Picto;
import app.models.ProductMockTag;
import app.models.TagPosition;
import app.models.TagType;
import app.models.Text;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.navigation2.AccountRoute;
import app.navigation2.AccountSettingsRoute;
import app.navigation2.AddProductReviewRoute;
import app.navigation2.AllCategoriesInFiltersRoute;
import app.navigation2.AllCategoriesRoute;
import app.navigation2.AuthRoute;
import app.navigation2.CartRoute;
import app.navigation2.CustomizationRoute;
import app.navigation2.FavoriteStoreRoute;
import app.navigation2.FilteredListRoute;
import app.navigation2.FiltersRoute;
import app.navigation2.HomeRoute;
import app.navigation2.LandingPageRoute;
import app.navigation2.ListFlagRoute;
import app.navigation2.LogInRoute;
import app.navigation2.MarketPlaceStaticPathsRoute;
import app.navigation2.OptimalSizeRoute;
import app.navigation2.PrivacyRoute;
import app.navigation2.ProductCompositionAndCareRoute;
import app.navigation2.ProductDetailRoute;
import app.navigation2.ProductEcoContributionsRoute;
import app.navigation2.ProductEnvironmentalImpactRoute;
import app.navigation2.ProductGalleryRoute;
import app.navigation2.ProductListRoute;
import app.navigation2.ProductReviewsRoute;
import app.navigation2.ProductShippingInfoRoute;
import app.navigation2.ProductStockStoreRoute;
import app.navigation2.ScanProductRoute;
import app.navigation2.SearchQueryRoute;
import app.navigation2.SearchRoute;
import app.navigation2.SelectCountryRoute;
import app.navigation2.StoreDetailRoute;
import app.navigation2.StoreServicesRoute;
import app.navigation2.ThirdLibRoute;
import app.navigation2.WishListRoute;

public final class LazyProvider implements Function0 {
    /**
     * Chosen once in the constructor; invoke switches on it, and any value outside 0 to 25 falls
     * to the default branch.
     */
    public final int variant;

    public LazyProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0, 1, 3 and 11 to 17 all yield Unit, so a caller cannot tell them apart
                // by the result alone.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Returns whatever K0.b_2.t builds from false. Variant 20 makes the same call, and
                // each invoke calls it again rather than reusing an earlier result.
                return K0.b_2.t(Boolean.FALSE);
            case 3:
                // Reading this static field makes the JVM initialize SpacingKt if that has not
                // happened yet; the variant then yields Unit.
                float spacing = SpacingKt.defaultSpacing;
                return Unit.INSTANCE;
            case 4:
                // Same pattern: the field read initializes e4.x_2, and the value returned is the
                // static e4.d_2.a, not a new object.
                ProvidableCompositionLocal compositionLocal = e4.x_2.a;
                return e4.d_2.a;
            case 5:
                // Returns the reference held in the static e4.r_2.a at call time, so callers of
                // variant 5 share that object.
                return e4.r_2.a;
            case 6:
                String name = "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.InfoSection.Type";
                // The values are passed to f0_2.e in declaration order, next to a parallel name
                // array and annotation array.
                InfoSectionType[] values = InfoSectionType.values();
                // Six names and six null annotation slots, one per position of
                // InfoSectionType.values(). Index 0 sits beside description_layout and index 5
                // beside advisor_layout, so a constant added to the enum would leave both arrays
                // one entry short.
                String[] names = {"description_layout", "eco_responsable_layout", "waist_layout", "delivery_layout", "advice_layout", "advisor_layout"};
                Annotation[][] annotations = {null, null, null, null, null, null};
                return f0_2.e(name, values, names, annotations);
            case 7:
                // SealedClassSerializer pairs subclasses[i] with subclassSerializers[i], so Picto
                // uses the Picto serializer and Text uses the Text one. The library rejects arrays
                // of different lengths, so both must keep the same size and order.
                kotlin.reflect.KClass baseClass = Reflection.getOrCreateKotlinClass(ProductMockTag.class);
                kotlin.reflect.KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Picto.class), Reflection.getOrCreateKotlinClass(Text.class)};
                kotlinx.serialization.KSerializer[] subclassSerializers = {ProductMockEmbeddedModel$Tag$Picto$$serializer.INSTANCE, ProductMockEmbeddedModel$Tag$Text$$serializer.INSTANCE};
                Annotation[] classAnnotations = new Annotation[0];
                // A new sealed serializer is built on every call to this variant, with an empty
                // class-annotation array.
                return new kotlinx.serialization.SealedClassSerializer("com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Tag", baseClass, subclasses, subclassSerializers, classAnnotations);
            case 8:
                String name2 = "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Tag.TagPosition";
                TagPosition[] values2 = TagPosition.values();
                // Three constants, three names and three null annotation slots, kept in the same
                // order: top, bottom, legal_text.
                String[] names2 = {"top", "bottom", "legal_text"};
                Annotation[][] annotations2 = {null, null, null};
                return f0_2.e(name2, values2, names2, annotations2);
            case 9:
                String name3 = "com.lorvavo.kiabi.activity.data.datasources.embedded.models.ProductMockEmbeddedModel.Tag.TagType";
                TagType[] values3 = TagType.values();
                // Seven names and seven null slots, set against TagType.values() by index, just as
                // in variants 6 and 8.
                String[] names3 = {"main_attribute_type", "booster_type", "secondary_attribute_type", "availability_type", "standard_type", "green_project_type", "legal_text"};
                Annotation[][] annotations3 = {null, null, null, null, null, null, null};
                return f0_2.e(name3, values3, names3, annotations3);
            case 10:
                // Builds the disk cache from a file system, a directory and a dispatcher, with a
                // size that starts at the 10 MB floor.
                okio.FileSystem storageScope = Tf.p_2.a;
                kotlinx.coroutines.CoroutineDispatcher errorDispatcher = ef.I_2.a;
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = lf.d_2.c;
                // resolve appends the coil3_disk_cache segment to the base path Tf.p_2.b, so the
                // cache gets its own subdirectory.
                okio.Path cacheDirectory = Tf.p_2.b.resolve("coil3_disk_cache");
                // Starting value and fallback: 10,485,760 bytes, the same number passed to af.n.g
                // as the lower bound.
                long maxSize = 10485760L;
                // 2% of the volume holding the cache, kept between 10 MB and 250 MB
                try {
                    File file = cacheDirectory.toFile();
                    // mkdir makes sure the directory exists so StatFs has a path to query; its
                    // boolean result is ignored, so a directory that already exists does no harm.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCountLong = statFs.getBlockCountLong();
                    // The size uses the whole volume (block size times block count), not the free
                    // space. Example: 4,096-byte blocks times 15,625,000 blocks is 64,000,000,000
                    // bytes; 2% is 1,280,000,000, which is cut to 262,144,000. A 200,000,000-byte
                    // volume gives 4,000,000, raised to 10,485,760.
                    maxSize = af.n.g((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // h4.h_2 receives the size, the file system, the directory and lf.d_2.c; a new one
                // is built on each call to this variant.
                return new h4.h_2(maxSize, storageScope, cacheDirectory, ioDispatcher);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Returns the reference held in the static n4.c_2.a.
                return n4.c_2.a;
            case 19:
                // A new OkHttpClient is created on every call to this variant, so repeated calls
                // do not share a connection pool or dispatcher.
                okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
                return new q4.b_2(httpClient);
            case 20:
                return K0.b_2.t(Boolean.FALSE);
            case 21:
                // The route serializer pairs 34 subclasses with 34 serializers by index.
                // LogInRoute sits at index 13, PrivacyRoute at 16 and SelectCountryRoute at 29,
                // and the locally built object serializers sit at those same indices. A new route
                // must go in at the same index in both arrays.
                kotlin.reflect.KClass baseClass2 = Reflection.getOrCreateKotlinClass(ListFlagRoute.class);
                kotlin.reflect.KClass[] subclasses2 = {Reflection.getOrCreateKotlinClass(FilteredListRoute.class), Reflection.getOrCreateKotlinClass(AccountRoute.class), Reflection.getOrCreateKotlinClass(AccountSettingsRoute.class), Reflection.getOrCreateKotlinClass(AddProductReviewRoute.class), Reflection.getOrCreateKotlinClass(AllCategoriesInFiltersRoute.class), Reflection.getOrCreateKotlinClass(AllCategoriesRoute.class), Reflection.getOrCreateKotlinClass(AuthRoute.class), Reflection.getOrCreateKotlinClass(CartRoute.class), Reflection.getOrCreateKotlinClass(CustomizationRoute.class), Reflection.getOrCreateKotlinClass(FavoriteStoreRoute.class), Reflection.getOrCreateKotlinClass(FiltersRoute.class), Reflection.getOrCreateKotlinClass(HomeRoute.class), Reflection.getOrCreateKotlinClass(LandingPageRoute.class), Reflection.getOrCreateKotlinClass(LogInRoute.class), Reflection.getOrCreateKotlinClass(MarketPlaceStaticPathsRoute.class), Reflection.getOrCreateKotlinClass(OptimalSizeRoute.class), Reflection.getOrCreateKotlinClass(PrivacyRoute.class), Reflection.getOrCreateKotlinClass(ProductCompositionAndCareRoute.class), Reflection.getOrCreateKotlinClass(ProductDetailRoute.class), Reflection.getOrCreateKotlinClass(ProductEcoContributionsRoute.class), Reflection.getOrCreateKotlinClass(ProductEnvironmentalImpactRoute.class), Reflection.getOrCreateKotlinClass(ProductGalleryRoute.class), Reflection.getOrCreateKotlinClass(ProductListRoute.class), Reflection.getOrCreateKotlinClass(ProductReviewsRoute.class), Reflection.getOrCreateKotlinClass(ProductShippingInfoRoute.class), Reflection.getOrCreateKotlinClass(ProductStockStoreRoute.class), Reflection.getOrCreateKotlinClass(ScanProductRoute.class), Reflection.getOrCreateKotlinClass(SearchQueryRoute.class), Reflection.getOrCreateKotlinClass(SearchRoute.class), Reflection.getOrCreateKotlinClass(SelectCountryRoute.class), Reflection.getOrCreateKotlinClass(StoreDetailRoute.class), Reflection.getOrCreateKotlinClass(StoreServicesRoute.class), Reflection.getOrCreateKotlinClass(ThirdLibRoute.class), Reflection.getOrCreateKotlinClass(WishListRoute.class)};
                // LogInRoute, PrivacyRoute and SelectCountryRoute are objects, so their
                // serializers are built here from INSTANCE with kotlinx.serialization.internal.ObjectSerializer, using the same serial
                // names as variants 22 to 24.
                LogInRoute logInRoute = LogInRoute.INSTANCE;
                Annotation[] logInAnnotations = new Annotation[0];
                kotlinx.serialization.internal.ObjectSerializer logInSerializer = new kotlinx.serialization.internal.ObjectSerializer("com.lorvavo.kiabi.activity.presentation.navigation.Route.LogInRoute", logInRoute, logInAnnotations);
                PrivacyRoute privacyRoute = PrivacyRoute.INSTANCE;
                Annotation[] privacyAnnotations = new Annotation[0];
                kotlinx.serialization.internal.ObjectSerializer privacySerializer = new kotlinx.serialization.internal.ObjectSerializer("com.lorvavo.kiabi.activity.presentation.navigation.Route.PrivacyRoute", privacyRoute, privacyAnnotations);
                SelectCountryRoute selectCountryRoute = SelectCountryRoute.INSTANCE;
                Annotation[] selectCountryAnnotations = new Annotation[0];
                kotlinx.serialization.internal.ObjectSerializer selectCountrySerializer = new kotlinx.serialization.internal.ObjectSerializer("com.lorvavo.kiabi.activity.presentation.navigation.Route.SelectCountryRoute", selectCountryRoute, selectCountryAnnotations);
                kotlinx.serialization.KSerializer[] subclassSerializers2 = {Route$AboutEcoCert$$serializer.INSTANCE, Route$AccountRoute$$serializer.INSTANCE, Route$AccountSettingsRoute$$serializer.INSTANCE, Route$AddProductReviewRoute$$serializer.INSTANCE, Route$AllCategoriesInFiltersRoute$$serializer.INSTANCE, Route$AllCategoriesRoute$$serializer.INSTANCE, Route$AuthRoute$$serializer.INSTANCE, Route$CartRoute$$serializer.INSTANCE, Route$CustomizationRoute$$serializer.INSTANCE, Route$FavoriteStoreRoute$$serializer.INSTANCE, Route$FiltersRoute$$serializer.INSTANCE, Route$HomeRoute$$serializer.INSTANCE, Route$LandingPageRoute$$serializer.INSTANCE, logInSerializer, Route$MarketPlaceStaticPathsRoute$$serializer.INSTANCE, Route$OptimalSizeRoute$$serializer.INSTANCE, privacySerializer, Route$ProductCompositionAndCareRoute$$serializer.INSTANCE, Route$ProductDetailRoute$$serializer.INSTANCE, Route$ProductEcoContributionsRoute$$serializer.INSTANCE, Route$ProductEnvironmentalImpactRoute$$serializer.INSTANCE, Route$ProductGalleryRoute$$serializer.INSTANCE, Route$ProductListRoute$$serializer.INSTANCE, Route$ProductReviewsRoute$$serializer.INSTANCE, Route$ProductShippingInfoRoute$$serializer.INSTANCE, Route$ProductStockStoreRoute$$serializer.INSTANCE, Route$ScanProductRoute$$serializer.INSTANCE, Route$SearchQueryRoute$$serializer.INSTANCE, Route$SearchRoute$$serializer.INSTANCE, selectCountrySerializer, Route$StoreDetailRoute$$serializer.INSTANCE, Route$StoreServicesRoute$$serializer.INSTANCE, Route$ThirdLibRoute$$serializer.INSTANCE, Route$WishListRoute$$serializer.INSTANCE};
                Annotation[] classAnnotations2 = new Annotation[0];
                // Each call rebuilds the three object serializers and the sealed serializer;
                // nothing from earlier calls is kept.
                return new kotlinx.serialization.SealedClassSerializer("com.lorvavo.kiabi.activity.presentation.navigation.Route", baseClass2, subclasses2, subclassSerializers2, classAnnotations2);
            case 22:
                // Stand-alone serializer for the LogInRoute object. Encoding writes no fields, and
                // decoding yields the given LogInRoute.INSTANCE.
                String serialName = "com.lorvavo.kiabi.activity.presentation.navigation.Route.LogInRoute";
                LogInRoute objectInstance = LogInRoute.INSTANCE;
                Annotation[] classAnnotations3 = new Annotation[0];
                return new kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations3);
            case 23:
                // Same construction as variant 22 for PrivacyRoute, with the serial name that
                // variant 21 also uses.
                String serialName2 = "com.lorvavo.kiabi.activity.presentation.navigation.Route.PrivacyRoute";
                PrivacyRoute objectInstance2 = PrivacyRoute.INSTANCE;
                Annotation[] classAnnotations4 = new Annotation[0];
                return new kotlinx.serialization.internal.ObjectSerializer(serialName2, objectInstance2, classAnnotations4);
            case 24:
                // Same construction for SelectCountryRoute, again with the serial name used inside
                // variant 21.
                String serialName3 = "com.lorvavo.kiabi.activity.presentation.navigation.Route.SelectCountryRoute";
                SelectCountryRoute objectInstance3 = SelectCountryRoute.INSTANCE;
                Annotation[] classAnnotations5 = new Annotation[0];
                return new kotlinx.serialization.internal.ObjectSerializer(serialName3, objectInstance3, classAnnotations5);
            case 25:
                Iterator iterator;
                try {
                    // The provider list is a fixed one-element array holding a new q4.c_2. Any
                    // Throwable while building it or its iterator is rethrown as
                    // ServiceConfigurationError, keeping the message and the original cause.
                    iterator = Arrays.asList(new q4.c_2[]{new q4.c_2()}).iterator();
                } catch (Throwable error) {
                    String message = error.getMessage();
                    throw new ServiceConfigurationError(message, error);
                }
                // The iterator goes through cf.q_2.c and then cf.u_2.l, and MapUtils.toImmutable
                // produces the value returned; each call builds a new one.
                return MapUtils.toImmutable(cf.u_2.l(cf.q_2.c(iterator)));
            default:
                Iterator iterator2;
                try {
                    // The DecoderServiceLoaderTarget array is empty, so the iterator yields
                    // nothing and the same conversion chain runs on zero elements. This branch
                    // also serves any variant below 0 or above 25.
                    iterator2 = Arrays.asList(new coil3.util.DecoderServiceLoaderTarget[0]).iterator();
                } catch (Throwable error) {
                    String message2 = error.getMessage();
                    throw new ServiceConfigurationError(message2, error);
                }
                return MapUtils.toImmutable(cf.u_2.l(cf.q_2.c(iterator2)));
        }
    }
}
