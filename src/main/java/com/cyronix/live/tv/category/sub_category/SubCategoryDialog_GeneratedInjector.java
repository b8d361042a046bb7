/*
 * Hilt entry point in the FragmentComponent; its inject method runs member injection on a
 * SubCategoryDialog, a type imported from the app.subcategory package.
 */
package com.cyronix.live.tv.category.sub_category;

import app.subcategory.SubCategoryDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SubCategoryDialog.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public
interface SubCategoryDialog_GeneratedInjector {
    void inject(SubCategoryDialog subCategoryDialog);
}
