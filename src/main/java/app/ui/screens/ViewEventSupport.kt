/*
 * Draws a product header block and rebuilds a view event from its JSON form. The composable stacks
 * a captioned subtitle and a title. Only for a positive price does it add a price row, which shows
 * either a discount badge with the struck-out regular price or a plain price badge, followed by a
 * list of items. The parser reads each field of the view object by key, requires a few of them,
 * hands nested objects to other parsers and passes everything to the ViewEvent constructor. Gson's
 * state, number-format and null errors raised on the way surface as JsonParseException.
 */
package app.ui.screens

import app.model2.PriceEntity
import app.rum.LoadingType
import app.rum.jsonValue
import app.rum.ViewEvent
import app.text.BodyText
import app.text.CaptionText
import app.text.LabelText
import app.text.TitleText
import app.theme.CompleteColor as ColorToken
import app.theme.CompleteColor.Companion as CompleteColor
import app.theme.Dimens
import app.ui2.placeholderText
import app.ui2.toColor
import format.money.CurrencyFormatter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * A null subtitle falls back to a placeholder and a null title to an empty string, so both text
 * slots are always laid out; the items list is drawn only inside the price row.
 */
@Composable
fun renderOverline(
    title: String?,
    modifier: Modifier,
    subtitle: String?,
    priceEntity: PriceEntity?,
    items: List<String>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CaptionText(
                text = stringResource(2131886817),
                color = ColorToken(CompleteColor.textSecondaryLight, CompleteColor.textSecondaryDark)
            )
            BodyText(
                text = subtitle ?: placeholderText(""),
                color = ColorToken(CompleteColor.textPrimaryLight, CompleteColor.textPrimaryDark)
            )
        }
        TitleText(
            text = title ?: "",
            color = ColorToken(CompleteColor.titleTextLight, CompleteColor.titleTextDark)
        )
        // No price entity, or a price of zero or less, hides the whole row including the items
        // list; for example, a price of 0.0 shows neither a badge nor the items.
        priceEntity?.let {
            if (it.price > 0.0) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A discount equal to the regular price is not shown as a discount
                    val discountPrice = it.discountPrice?.takeIf { discount -> discount != it.price }
                    // With price 20.0 and discount 15.0, the discount badge shows 15.0 and 20.0
                    // follows struck through; with a discount of 20.0 or none, only the 20.0 price
                    // badge appears. Both amounts are formatted in the entity's single currency.
                    val defaultCurrency = it.currency
                    if (discountPrice != null) {
                        // Only the discounted amount is held to one line with an ellipsis; the
                        // plain price badge below sets no line limit.
                        LabelText(
                            text = CurrencyFormatter.formatCurrency(discountPrice, defaultCurrency),
                            color = ColorToken(CompleteColor.priceTextLight, CompleteColor.priceTextDark),
                            modifier = Modifier
                                .background(
                                    ColorToken(CompleteColor.discountBadgeLight, CompleteColor.discountBadgeDark).toColor(),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        CaptionText(
                            text = CurrencyFormatter.formatCurrency(it.price, defaultCurrency),
                            color = ColorToken(CompleteColor.textSecondaryLight, CompleteColor.textSecondaryDark),
                            style = TextStyle(textDecoration = TextDecoration.LineThrough)
                        )
                    } else {
                        LabelText(
                            text = CurrencyFormatter.formatCurrency(it.price, defaultCurrency),
                            color = ColorToken(CompleteColor.priceTextLight, CompleteColor.priceTextDark),
                            modifier = Modifier
                                .background(
                                    ColorToken(CompleteColor.priceBadgeLight, CompleteColor.priceBadgeDark).toColor(),
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp)
                        )
                    }

                    // Weight 1f lets the list take the width left after the price texts, and the
                    // end alignment pushes its items against the row's trailing edge.
                    renderHorizontalList(
                        items = items,
                        modifier = Modifier.weight(1f),
                        arrangement = Arrangement.spacedBy(Dimens.rowSpacing, Alignment.End)
                    )
                }
            }
        }
    }
}

/**
 * Keys read with plain access (id, url, time_spent, action, error, resource) are required: a
 * missing one yields null, and the following property call throws NullPointerException. Keys read
 * with ?. may be absent and become null fields.
 */
fun parseViewInfo(json: JsonObject): ViewEvent {
    try {
        val id = json["id"].asString
        val referrer = json["referrer"]?.asString
        val url = json["url"].asString
        val name = json["name"]?.asString
        // Long fields go through Gson's asLong. A string such as "abc" throws
        // NumberFormatException, which ends up as JsonParseException, while a number like 12.7 is
        // truncated to 12.
        val loadingTime = json["loading_time"]?.asLong
        val networkSettledTime = json["network_settled_time"]?.asLong
        val interactionToNextViewTime = json["interaction_to_next_view_time"]?.asLong
        // The enum is matched on its JSON value; a string with no match makes first throw
        // NoSuchElementException, which is not one of the three exceptions rewrapped below.
        val loadingType = json["loading_type"]?.asString?.let { jsonString ->
            LoadingType.values().first { it.jsonValue == jsonString }
        }
        val timeSpent = json["time_spent"].asLong
        val firstContentfulPaint = json["first_contentful_paint"]?.asLong
        val largestContentfulPaint = json["largest_contentful_paint"]?.asLong
        val largestContentfulPaintTargetSelector = json["largest_contentful_paint_target_selector"]?.asString
        val firstInputDelay = json["first_input_delay"]?.asLong
        val firstInputTime = json["first_input_time"]?.asLong
        val firstInputTargetSelector = json["first_input_target_selector"]?.asString
        val interactionToNextPaint = json["interaction_to_next_paint"]?.asLong
        val interactionToNextPaintTime = json["interaction_to_next_paint_time"]?.asLong
        val interactionToNextPaintTargetSelector = json["interaction_to_next_paint_target_selector"]?.asString
        // Read as a Number rather than a Long, so a fractional layout shift keeps its decimals;
        // the memory, CPU and refresh-rate fields below are read the same way.
        val cumulativeLayoutShift = json["cumulative_layout_shift"]?.asNumber
        val cumulativeLayoutShiftTime = json["cumulative_layout_shift_time"]?.asLong
        val cumulativeLayoutShiftTargetSelector = json["cumulative_layout_shift_target_selector"]?.asString
        val domComplete = json["dom_complete"]?.asLong
        val domContentLoaded = json["dom_content_loaded"]?.asLong
        val domInteractive = json["dom_interactive"]?.asLong
        val loadEvent = json["load_event"]?.asLong
        val firstByte = json["first_byte"]?.asLong
        val customTimings = json["custom_timings"]?.asJsonObject?.let { CustomTimingsParser.parseCustomTimings(it) }
        val isActive = json["is_active"]?.asBoolean
        val isSlowRendered = json["is_slow_rendered"]?.asBoolean
        // The action, error and resource values must be present and must be objects; asJsonObject
        // throws IllegalStateException for any other element, and that exception is rewrapped.
        val action = ReplayLogger.parseAction(json["action"].asJsonObject)
        val error = ErrorEventParser.parse(json["error"].asJsonObject)
        val crash = json["crash"]?.asJsonObject?.let { parseCrash(it) }
        val longTask = json["long_task"]?.asJsonObject?.let { LongTaskParser.parseLongTask(it) }
        val frozenFrame = json["frozen_frame"]?.asJsonObject?.let { RoomDispatchers.parseFrozenFrame(it) }
        val resource = ResourceParser.parseResource(json["resource"].asJsonObject)
        val frustration = json["frustration"]?.asJsonObject?.let { FrustrationSupport.parseFrustration(it) }
        // Each array element must itself be an object. The periods keep the array's order, and an
        // empty array gives an empty list rather than null.
        val inForegroundPeriods = json["in_foreground_periods"]?.asJsonArray?.map { periodJson ->
            ScrollWatcherController.parsePeriod(periodJson.asJsonObject)
        }
        val memoryAverage = json["memory_average"]?.asNumber
        val memoryMax = json["memory_max"]?.asNumber
        val cpuTicksCount = json["cpu_ticks_count"]?.asNumber
        val cpuTicksPerSecond = json["cpu_ticks_per_second"]?.asNumber
        val refreshRateAverage = json["refresh_rate_average"]?.asNumber
        val refreshRateMin = json["refresh_rate_min"]?.asNumber
        // The build-time, raster-time and JS refresh-rate objects are all read with the same
        // parser.
        val flutterBuildTime = json["flutter_build_time"]?.asJsonObject?.let { RoomSupport.parseFlutterBuildTime(it) }
        val flutterRasterTime = json["flutter_raster_time"]?.asJsonObject?.let { RoomSupport.parseFlutterBuildTime(it) }
        val jsRefreshRate = json["js_refresh_rate"]?.asJsonObject?.let { RoomSupport.parseFlutterBuildTime(it) }
        return ViewEvent(
            id = id,
            referrer = referrer,
            url = url,
            name = name,
            loadingTime = loadingTime,
            networkSettledTime = networkSettledTime,
            interactionToNextViewTime = interactionToNextViewTime,
            loadingType = loadingType,
            timeSpent = timeSpent,
            firstContentfulPaint = firstContentfulPaint,
            largestContentfulPaint = largestContentfulPaint,
            largestContentfulPaintTargetSelector = largestContentfulPaintTargetSelector,
            firstInputDelay = firstInputDelay,
            firstInputTime = firstInputTime,
            firstInputTargetSelector = firstInputTargetSelector,
            interactionToNextPaint = interactionToNextPaint,
            interactionToNextPaintTime = interactionToNextPaintTime,
            interactionToNextPaintTargetSelector = interactionToNextPaintTargetSelector,
            cumulativeLayoutShift = cumulativeLayoutShift,
            cumulativeLayoutShiftTime = cumulativeLayoutShiftTime,
            cumulativeLayoutShiftTargetSelector = cumulativeLayoutShiftTargetSelector,
            domComplete = domComplete,
            domContentLoaded = domContentLoaded,
            domInteractive = domInteractive,
            loadEvent = loadEvent,
            firstByte = firstByte,
            customTimings = customTimings,
            isActive = isActive,
            isSlowRendered = isSlowRendered,
            action = action,
            error = error,
            crash = crash,
            longTask = longTask,
            frozenFrame = frozenFrame,
            resource = resource,
            frustration = frustration,
            inForegroundPeriods = inForegroundPeriods,
            memoryAverage = memoryAverage,
            memoryMax = memoryMax,
            cpuTicksCount = cpuTicksCount,
            cpuTicksPerSecond = cpuTicksPerSecond,
            refreshRateAverage = refreshRateAverage,
            refreshRateMin = refreshRateMin,
            flutterBuildTime = flutterBuildTime,
            flutterRasterTime = flutterRasterTime,
            jsRefreshRate = jsRefreshRate
        )
    } catch (ise: IllegalStateException) {
        // The three handlers wrap the cause without a message, so callers catch a single exception
        // type while the original error stays available as the cause.
        throw JsonParseException(ise)
    } catch (nfe: NumberFormatException) {
        throw JsonParseException(nfe)
    } catch (npe: NullPointerException) {
        throw JsonParseException(npe)
    }
}
