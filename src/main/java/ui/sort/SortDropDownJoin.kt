package ui.sort

import K0.o

/** ScreenContentWrapper branch 16 reaches SortMenus' sort drop-down as a top-level function. */
@Suppress("UNCHECKED_CAST")
fun showSortDropDown(dropDownItems: List<*>, onDismiss: Function0<Unit>, onSortSelected: Any, selectedSort: app.model2.ProductSort, composer: o, changed: Int) =
    SortMenus.showSortDropDown(dropDownItems, onDismiss, onSortSelected as Function1<Any?, Any?>, selectedSort, composer, changed)
