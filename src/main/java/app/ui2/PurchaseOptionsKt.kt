/*
 * Shows a two-question purchase form. The answers are nullable Booleans held by the caller, so
 * null means unanswered. The composable only reads these values and reports taps through the
 * setter callbacks. An effect reports whether every question shown has been answered, and when
 * purchaseEnabled is true the web question is hidden and its answer is forced to false. Two
 * helpers also live here: one builds and logs an environment error and wraps it for a flow, and
 * one maps Java protocol names to OkHttp TlsVersion values.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Dimens
import app.ui.text.renderCaption as renderStyledText
import result.errorResult
import app.ui3.Logger2
import app.webview.FlowCollectorAdapter
import kotlin.reflect.KFunction1
import okhttp3.TlsVersion

@Composable
fun PurchaseOptions(
    purchaseEnabled: Boolean,
    recommended: Boolean?,
    purchaseWeb: Boolean?,
    setIsRecommended: KFunction1<Boolean, Unit>,
    setPurchaseWeb: KFunction1<Boolean, Unit>,
    onCanGoNextChanged: (Boolean) -> Unit,
) {
    // Keyed on both answers, so it reruns whenever either changes. For example, recommended=true
    // with purchaseWeb=null reports false, and once purchaseWeb becomes false it reports true.
    LaunchedEffect(recommended, purchaseWeb) {
        onCanGoNextChanged(recommended != null && purchaseWeb != null)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            renderStyledText(
                text = stringResource(R.string.RECOMMEND_PURCHASE),
                color = CompleteColor(ColorToken.Primary, ColorToken.PrimaryDark),
            )

            // Each item's checked uses == true or == false, so while the answer is null neither
            // option appears selected. Equal weights split the row evenly.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                (ListItem(
                    text = stringResource(R.string.YES),
                    checked = (recommended == true),
                    onClick = { setIsRecommended(true) },
                    modifier = Modifier.weight(1f),
                ))
                (ListItem(
                    text = stringResource(R.string.NO),
                    checked = (recommended == false),
                    onClick = { setIsRecommended(false) },
                    modifier = Modifier.weight(1f),
                ))
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // The web question appears only when in-app purchase is disabled.
            if (!purchaseEnabled) {
                renderStyledText(
                    text = stringResource(R.string.PURCHASE_VIA_WEB),
                    color = CompleteColor(ColorToken.Primary, ColorToken.PrimaryDark),
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                ) {
                    (ListItem(
                        text = stringResource(R.string.PURCHASE_VIA_WEB_YES),
                        checked = (purchaseWeb == true),
                        onClick = { setPurchaseWeb(true) },
                        modifier = Modifier.weight(1f),
                    ))

                    (ListItem(
                        text = stringResource(R.string.PURCHASE_VIA_WEB_NO),
                        checked = (purchaseWeb == false),
                        onClick = { setPurchaseWeb(false) },
                        modifier = Modifier.weight(1f),
                    ))
                }
            } else {
                // Keyed on Unit, so it runs once each time this branch enters composition. Writing
                // false gives purchaseWeb a value, which lets the gate at the top report true once
                // recommended is answered, without asking the user.
                LaunchedEffect(Unit) {
                    setPurchaseWeb(false)
                }
            }
        }
    }
}

/**
 * Creates the "environment should not be null" IllegalStateException, logs it through the given
 * Logger2, and returns it inside a FlowCollectorAdapter carrying an errorResult. Each call creates
 * and logs a new exception.
 */
fun createEnvironmentError(logger: Logger2): FlowCollectorAdapter {
    val environmentNull = ((
            IllegalStateException(
                "Selected environment should not be null"
            ))
        .apply {
            // Logging happens inside apply at construction, before the exception is wrapped, so it
            // is recorded even if the caller never collects the result.
            logError(logger, this, null, null, 6)
        })

    // The message was set just above, so the empty-string fallback only satisfies the nullable
    // type of message.
    return ((
            FlowCollectorAdapter(
                4,
                (errorResult(environmentNull.message ?: "", environmentNull))
            )
            ))
}

/**
 * Matches exact, case-sensitive Java protocol names. For example, "TLSv1.2" gives TLS_1_2, while
 * "tlsv1.2" or "TLSv1.0" throws IllegalArgumentException.
 */
fun parseTlsVersion(javaName: String) = when (javaName) {
    "SSLv3" -> TlsVersion.SSL_3_0
    "TLSv1" -> TlsVersion.TLS_1_0
    "TLSv1.1" -> TlsVersion.TLS_1_1
    "TLSv1.2" -> TlsVersion.TLS_1_2
    "TLSv1.3" -> TlsVersion.TLS_1_3
    else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
}
