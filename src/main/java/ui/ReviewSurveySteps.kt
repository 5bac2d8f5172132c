package ui

import addreview.AnswerUpdateHandler
import app.feedback.AgreeToTermsAction
import app.feedback.RatingSizeFitContent
import app.feedback.SetPurchaseWebAction
import app.feedback.SetRecommendedAction
import app.ui2.RatingDialogs
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.R
import app.theme.ColorToken
import app.theme.CompleteColor
import app.theme.Spacing
import app.ui.text.BodyText
import app.ui.text.TitleText

// The review survey's steps (addreview.SurveyStepContent). Each step shows its questions with the
// answers given so far, reports each new answer to its handler, and tells onCanGoNext after every
// composition whether its answers let the user go on.

private val questionColor = CompleteColor(ColorToken.textPrimaryLight, ColorToken.textPrimaryDark)

@Composable
private fun Question(text: String) {
    TitleText(text = text, color = questionColor, modifier = Modifier.fillMaxWidth())
}

/** Yes / No chips for a Boolean answer (the first commit's answer actions), none selected while the answer is null. */
@Composable
private fun YesNo(value: Boolean?, onYes: () -> Unit, onNo: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
        FilterChip(selected = value == true, onClick = onYes, label = { Text(stringResource(R.string.review_answer_yes)) })
        FilterChip(selected = value == false, onClick = onNo, label = { Text(stringResource(R.string.review_answer_no)) })
    }
}

/** Would the user recommend the product; a product not sold by a marketplace seller also asks whether it was bought online. */
@Composable
fun RecommendationStep(
    isFromMarketPlace: Boolean,
    isRecommended: Boolean?,
    purchaseWeb: Boolean?,
    onRecommendedChange: (Any?) -> Unit,
    onPurchaseWebChange: (Any?) -> Unit,
    onCanGoNext: (Any?) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.m)) {
        Question(stringResource(R.string.review_step_recommend))
        YesNo(isRecommended, SetRecommendedAction(onRecommendedChange as AnswerUpdateHandler, 0), SetRecommendedAction(onRecommendedChange, 1))
        if (!isFromMarketPlace) {
            Question(stringResource(R.string.review_step_purchase_web))
            YesNo(purchaseWeb, SetPurchaseWebAction(onPurchaseWebChange as AnswerUpdateHandler, 0), SetPurchaseWebAction(onPurchaseWebChange, 1))
        }
    }
    SideEffect { onCanGoNext(isRecommended != null) }
}

/** The three sub-ratings: the first commit's questions (RatingDialogs.RatingQuestions), each an index of its answers. */
@Composable
fun RatingsStep(
    ratingQuality: Int?,
    ratingComfort: Int?,
    ratingStyle: Int?,
    onQualityChange: (Any?) -> Unit,
    onComfortChange: (Any?) -> Unit,
    onStyleChange: (Any?) -> Unit,
    onCanGoNext: (Any?) -> Unit,
) {
    RatingDialogs.RatingQuestions(
        ratingQuality, ratingComfort, ratingStyle, onQualityChange as AnswerUpdateHandler,
        onComfortChange as AnswerUpdateHandler, onStyleChange as AnswerUpdateHandler, onCanGoNext,
    )
}

/** How the product fits: the first commit's size-fit question (RatingSizeFitContent), an index of its five answers. */
@Composable
fun FitStep(ratingFit: Int?, onFitChange: (Any?) -> Unit, onCanGoNext: (Any?) -> Unit) {
    RatingSizeFitContent(ratingFit, onFitChange as AnswerUpdateHandler, onCanGoNext, 0)()
}

/** The review's title and text, both required; the keyboard's "done" on the text goes on when both are filled. */
@Composable
fun ReviewTextStep(
    title: String?,
    reviewText: String?,
    onTitleChange: (Any?) -> Unit,
    onReviewTextChange: (Any?) -> Unit,
    onCanGoNext: (Any?) -> Unit,
    onAction: () -> Unit,
) {
    val complete = !title.isNullOrBlank() && !reviewText.isNullOrBlank()
    // Each answer's handler copies the answers of its composition: the fields call the latest one,
    // so a text typed in one field keeps what the other holds.
    val titleChange by rememberUpdatedState(onTitleChange)
    val reviewTextChange by rememberUpdatedState(onReviewTextChange)
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.m)) {
        OutlinedTextField(
            value = title.orEmpty(),
            onValueChange = { titleChange(it) },
            label = { Text(stringResource(R.string.review_step_title)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = reviewText.orEmpty(),
            onValueChange = { reviewTextChange(it) },
            label = { Text(stringResource(R.string.review_step_text)) },
            minLines = 4,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (complete) onAction() }),
            modifier = Modifier.fillMaxWidth(),
        )
    }
    SideEffect { onCanGoNext(complete) }
}

/** The reviewer's email (checked by the caller), nickname and the terms; all three are required. */
@Composable
fun ContactStep(
    userEmail: String?,
    userNickname: String?,
    isEmailValid: Boolean,
    agreedToTermsAndConditions: Boolean,
    onEmailChange: (Any?) -> Unit,
    onNicknameChange: (Any?) -> Unit,
    onTermsChange: (Any?) -> Unit,
    onCanGoNext: (Any?) -> Unit,
) {
    val emailChange by rememberUpdatedState(onEmailChange)
    val nicknameChange by rememberUpdatedState(onNicknameChange)
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.m)) {
        OutlinedTextField(
            value = userEmail.orEmpty(),
            onValueChange = { emailChange(it) },
            label = { Text(stringResource(R.string.review_step_email)) },
            isError = !userEmail.isNullOrEmpty() && !isEmailValid,
            supportingText = if (!userEmail.isNullOrEmpty() && !isEmailValid) {
                { Text(stringResource(R.string.review_step_email_invalid)) }
            } else null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = userNickname.orEmpty(),
            onValueChange = { nicknameChange(it) },
            label = { Text(stringResource(R.string.review_step_nickname)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // the first commit's action: the opposite of the answer shown, the keyboard closed
            val agreeToTerms = AgreeToTermsAction(onTermsChange, agreedToTermsAndConditions, LocalSoftwareKeyboardController.current)
            Checkbox(checked = agreedToTermsAndConditions, onCheckedChange = { agreeToTerms() })
            BodyText(stringResource(R.string.review_step_terms), questionColor)
        }
    }
    SideEffect { onCanGoNext(isEmailValid && !userNickname.isNullOrBlank() && agreedToTermsAndConditions) }
}
