/*
 * Renders a product's composition, certification and care-code details with Compose, and also
 * holds two standalone helpers for credential errors and null checks. CertificationScreen collects
 * the product from ProductsViewModel and passes a successful result to ProductDetailsContent.
 * StringListSection builds a scrolling column and hands structured compositions to
 * LayerListContent. LayerListContent turns each element into ElementGroupContent, which emits
 * CertificationLayerContent rows, and each row lists CertificationItem entries. RetryContent
 * closes that list. toCredentialException and checkElementsNotNull share no state with the
 * composables and depend on no call order.
 */
package app.ui2

import activity.main.coroutines.MainScaffoldController
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.ConstraintError
import androidx.credentials.exceptions.domerrors.DataCloneError
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.domerrors.HierarchyRequestError
import androidx.credentials.exceptions.domerrors.InUseAttributeError
import androidx.credentials.exceptions.domerrors.InvalidCharacterError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidNodeTypeError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NamespaceError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NoModificationAllowedError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotFoundError
import androidx.credentials.exceptions.domerrors.NotReadableError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.OperationError
import androidx.credentials.exceptions.domerrors.OptOutError
import androidx.credentials.exceptions.domerrors.QuotaExceededError
import androidx.credentials.exceptions.domerrors.ReadOnlyError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.SyntaxError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.domerrors.VersionError
import androidx.credentials.exceptions.domerrors.WrongDocumentError
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.products.EcoCertification as ContentLambda
import app.model2.CompositionCertification
import app.model2.CompositionElement
import app.model2.CompositionLayer
import app.model2.Compositions
import app.navigation2.NavigationThunk
import app.products.EcoCertLogos
import app.products.ProductsViewModel
import result.IdleState
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderBody
import app.ui.text.renderCaption
import app.ui.text.renderHeadline
import app.ui.text.renderOverline
import app.ui.text.renderTitleLarge
import app.ui.text.renderTitleSmall

/**
 * Emits each composition in list order. The modifier is chained after fillMaxWidth on the inner
 * Column only, so the optional headers, the spacer and RetryContent are not affected by it.
 * RetryContent is always appended, even when the list is empty.
 */
@Composable
fun LayerListContent(
    compositions: List<Compositions>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The general header and its subtitle appear only with two or more compositions. With one
    // composition, or none, only the per-composition labels below are shown.
    if (compositions.size > 1) {
        renderOverline(
            text = stringResource(id = R.string.product_composition_header),
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.smallPadding)
                .padding(top = Dimens.verticalPadding),
            color = CompleteColor(ColorToken.Gray700, ColorToken.Gray700Dark),
        )
        renderBody(
            text = stringResource(R.string.product_composition_sub),
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(bottom = Dimens.separator),
            color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
        )
    }
    Column(
        Modifier
            .fillMaxWidth()
            .then(modifier),
    ) {
        // Index 0 gets the body label and every later index gets the hip label. For example, three
        // compositions are labelled body, hip, hip.
        compositions.forEachIndexed { index, composition ->
            renderOverline(
                text = if (index == 0) stringResource(id = R.string.certification_body_composition)
                else stringResource(id = R.string.certification_hip_composition),
                modifier = Modifier.padding(Dimens.horizontalPadding, Dimens.smallPadding),
                color = CompleteColor(ColorToken.Gray700, ColorToken.Gray700Dark),
            )
            // The gap between element groups reuses horizontalPadding as a vertical spacing value.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(Dimens.horizontalPadding, Dimens.smallPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.horizontalPadding)
            ) {
                composition.elements.forEach {
                    ElementGroupContent(it)
                }
            }
        }
    }
    // These two are emitted after the Column, into whatever layout the caller provides. onClick is
    // wired only to RetryContent.
    Spacer(modifier = Modifier.height(Dimens.verticalPadding))
    RetryContent(onClick = onClick)
}

/**
 * Shows one element and its layers. The element label becomes a separate headline only when the
 * element has more than one layer. With exactly one layer, the label moves into that layer's row,
 * so it still appears exactly once. With zero layers, only an empty column is emitted.
 */
@Composable
internal fun ElementGroupContent(
    element: CompositionElement,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
    ) {
        if (element.layers.size > 1) {
            renderHeadline(
                text = element.elementLabel,
                modifier = Modifier,
                color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
            )
        }

        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
        ) {
            element.layers.forEach { certLine ->
                when {
                    // The single layer is rebuilt as a CompositionLayer whose label is the
                    // element's label, while its composition text and certifications are kept. For
                    // example, element "Shell" with one layer labelled "Outer" produces a row that
                    // reads "Shell", not "Outer".
                    element.layers.size == 1 -> {
                        CertificationLayerContent(
                            layer = CompositionLayer(
                                element.elementLabel,
                                certLine.layerComposition,
                                certLine.certifications
                            )
                        )
                    }
                    else -> CertificationLayerContent(certLine)
                }
            }
        }
    }
}

/**
 * The label and the composition text split the row width equally through weight(1f, true), and the
 * composition text is end-aligned. The modifier is applied to that Row only, not to the outer
 * Column. Each certification is then listed below in list order.
 */
@Composable
internal fun CertificationLayerContent(
    layer: CompositionLayer,
    modifier: Modifier = Modifier,
) {
    Column(
        Modifier
            .fillMaxWidth(),
    ) {
        // Fila con etiqueta + composición
        Row(
            Modifier
                .fillMaxWidth()
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(Dimens.separator),
        ) {
            renderHeadline(
                text = layer.layerLabel,
                modifier = Modifier.weight(1f, true),
                color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
            )
            renderBody(
                text = layer.layerComposition,
                modifier = Modifier.weight(1f, true),
                color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
                textAlign = TextAlign.End,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Listado de certificaciones de esta capa
            layer.certifications.forEach {
                CertificationItem(it)
            }
        }
    }
}

/**
 * The whole column is clickable and calls onClick. EcoCertLogos is passed as the FlowRow content
 * lambda, so the logos wrap onto new lines when the width runs out. The opt-in is needed because
 * FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RetryContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(modifier),
    ) {
        renderBody(
            text = stringResource(R.string.request_error_retry),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
        )
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(bottom = Dimens.separator),
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.smallPadding),
            content = EcoCertLogos,
        )
    }
}

/**
 * Declared as an extension on MainScaffoldController, so it can only be called with that receiver
 * in scope. The view model comes from Hilt. Until the product flow emits, the collected state
 * starts as IdleState. The top bar color is computed once and passed to both ContentSurface and
 * ABCTopBarX. onClickBack drives the top bar icon, and onClickAboutEcoCert is forwarded to
 * ProductDetailsContent.
 */
@Composable
fun MainScaffoldController.CertificationScreen(
    onClickBack: NavigationThunk,
    onClickAboutEcoCert: NavigationThunk,
) {
    val viewModel = hiltViewModel<ProductsViewModel>()
    val product by viewModel.product.collectAsState(IdleState)
    val topBarColor = CompleteColor(ColorToken.AntiFlashWhite, ColorToken.Black)
    ContentSurface(
        topBarColor,
        content = {
            ABCTopBarX(
                topBarColor = topBarColor,
                onIconClick = onClickBack,
            )
        },
    )
    // The product content is requested after the top bar surface. Only the success branch is
    // supplied here, and both the container modifier and the second ProductDetailsContent argument
    // are passed as null.
    product.renderWithContainer(
        modifier = null,
        onSuccess = { ProductDetailsContent(it, null, onClickAboutEcoCert) }
    )
}

/**
 * Shows one certification: a logo or its raw text on the left, and up to three end-aligned text
 * lines on the right.
 */
@Composable
internal fun CertificationItem(
    certification: CompositionCertification,
    modifier: Modifier = Modifier,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.verticalPadding)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(Dimens.separator),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Matching is case-insensitive because both sides are uppercased. For example, a
        // certification string "gots" matches an entry named GOTS. The first matching entry in
        // declaration order wins.
        val item = ContentLambda.entries.find {
            it.name.uppercase() == certification.certification.uppercase()
        }

        // The 48dp image is used only when an entry matched and its id is non-null. If there is no
        // match, or the id is null, the raw certification text is shown instead.
        item?.id?.let {
            ResourceImage(it, Modifier.height(48.dp), null, enabled = false)
        } ?: run {
            renderBody(
                text = certification.certification,
                color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
            )
        }
        // The text column takes the remaining row width. Each line appears only when its field is
        // non-null, always in this order: prefixed label caption, textile type, certification
        // label. If all three are null, the column is empty.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // The caption joins the localized prefix and the label with a single space.
            certification.label?.let {
                renderCaption(
                    text = stringResource(R.string.product_certification_label) + " " + it,
                    modifier = Modifier.fillMaxWidth(),
                    color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
                    textAlign = TextAlign.End,
                )
            }
            certification.textileTypeLabel?.let {
                renderTitleSmall(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
                    textAlign = TextAlign.End,
                )
            }
            certification.certificationLabel?.let {
                renderTitleLarge(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Lays out the composition block, then care codes, inside one column that fills its bounds and
 * scrolls itself.
 */
@Composable
fun StringListSection(
    careCodes: List<String>?,
    materialComposition: String?,
    compositions: List<Compositions>?,
    onClick: () -> Unit,
) {
    // Solo se muestran si ningún código está vacío o es "null"
    val showCareCodes = !careCodes.isNullOrEmpty() && careCodes.all { it.isNotEmpty() && it != "null" }
    Column(
        Modifier
            .fillMaxSize()
            .padding(vertical = Dimens.verticalPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.separator),
    ) {
        // A non-null compositions list always takes priority, even when it is empty; in that case
        // LayerListContent still shows RetryContent. materialComposition is used only when
        // compositions is null. If both are null, this block shows nothing.
        compositions?.let {
            LayerListContent(
                compositions = it,
                onClick = onClick
            )
        } ?: run {
            materialComposition?.let {
                renderOverline(
                    text = stringResource(id = R.string.product_material_composition_header),
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = CompleteColor(ColorToken.Gray700, ColorToken.Gray700Dark),
                )
                renderBody(
                    text = it,
                    modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                    color = CompleteColor(ColorToken.TextPrimary, ColorToken.TextPrimaryDark),
                )
            }
        }
        Spacer(Modifier.height(Dimens.verticalPadding))
        // When the care codes are hidden, neither the header nor any code is emitted. Only the
        // spacers remain.
        if (showCareCodes) {
            renderOverline(
                text = stringResource(id = R.string.product_care_codes_header),
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
                color = CompleteColor(ColorToken.Gray700, ColorToken.Gray700Dark),
            )
            careCodes?.let { codes ->
                codes.forEach {
                    // Codes are rendered in list order with the same horizontal padding as the
                    // header.
                    CareCodeItem(careCode = it, modifier = Modifier.padding(horizontal = Dimens.horizontalPadding))
                }
            }
        }
        // The trailing spacer takes the navigation bar inset plus padding, so the last item can
        // scroll clear of the system bar.
        Spacer(
            Modifier
                .navigationBarsPadding()
                .padding(Dimens.verticalPadding)
        )
    }
}

/**
 * Turns a credential error type string and message into a GetCredentialException. The type must
 * equal one of the composite keys exactly, case-sensitively. Each key passes its matching DOM
 * error instance to generateException together with the message and a fallback; for example, the
 * key ending TYPE_TIMEOUT_ERROR uses TimeoutError(). Any other type leads to
 * GetCredentialCustomException carrying the original type and message.
 */
fun toCredentialException(type: String, errorMessage: String?): GetCredentialException {
    return try {
        // A fallback wrapping UnknownError with a null message is built on every call, before the
        // type is checked, including calls that end in the else branch.
        val fallback = GetPublicKeyCredentialDomException(UnknownError(), null)
        val exception = when (type) {
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                generateException(AbortError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                generateException(ConstraintError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                generateException(DataCloneError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                generateException(DataError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                generateException(EncodingError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                generateException(HierarchyRequestError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                generateException(InUseAttributeError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                generateException(InvalidCharacterError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                generateException(InvalidModificationError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                generateException(InvalidNodeTypeError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                generateException(InvalidStateError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                generateException(NamespaceError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                generateException(NetworkError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                generateException(NoModificationAllowedError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                generateException(NotAllowedError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                generateException(NotFoundError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                generateException(NotReadableError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                generateException(NotSupportedError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                generateException(OperationError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                generateException(OptOutError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                generateException(QuotaExceededError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                generateException(ReadOnlyError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                generateException(SecurityError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                generateException(SyntaxError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                generateException(TimeoutError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                generateException(TransactionInactiveError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                generateException(UnknownError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                generateException(VersionError(), errorMessage, fallback)

            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                generateException(WrongDocumentError(), errorMessage, fallback)

            else -> throw FrameworkClassParsingException()
        }
        // The cast is not guarded. Only FrameworkClassParsingException is caught below, so a
        // failed cast or any other exception propagates to the caller. A
        // FrameworkClassParsingException thrown from inside generateException is caught as well,
        // and also yields the custom exception.
        exception as GetCredentialException
    } catch (e: FrameworkClassParsingException) {
        // The custom exception keeps the unmatched type and the message unchanged, so the caller
        // still receives a GetCredentialException.
        GetCredentialCustomException(type, errorMessage)
    }
}

/**
 * Checks only the first size slots and throws NullPointerException at the first null found. A size
 * of zero or less checks nothing. A size larger than the array throws an index exception once the
 * loop passes the array's end.
 */
internal fun checkElementsNotNull(size: Int, elements: Array<out Any?>) {
    for (i in 0 until size) {
        // The exception message is built by passing the failing index and the "at index " text to
        // H2.h.
        if (elements[i] == null) throw NullPointerException(com.google.android.gms.internal.measurement.H2.h(i, "at index "))
    }
}
