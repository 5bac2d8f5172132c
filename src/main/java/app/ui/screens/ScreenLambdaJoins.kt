@file:Suppress("UNCHECKED_CAST")

package app.ui.screens

import activity.main.coroutines.MainScaffoldController
import androidx.compose.runtime.Composer
import androidx.datastore.preferences.protobuf.m0_2
import app.model2.TaxonomyNode

/** app.screens2.ScreenLambda's last kind: the all-categories screen (m0_2.a, as the all-categories routes draw it). */
fun MainScaffoldController.AllCategoriesScreen(pageName: String, categoryId: String, subCategoryId: String?, onClickOnCategory: (String) -> Unit,
                                               onClickOnSubCategory: (String, String) -> Unit, onClickBack: () -> Unit, composer: Composer, changed: Int) =
    m0_2.a(this, pageName, categoryId, subCategoryId, onClickOnCategory as (TaxonomyNode) -> Unit,
        onClickOnSubCategory as (TaxonomyNode, TaxonomyNode) -> Unit, onClickBack, composer, changed)
