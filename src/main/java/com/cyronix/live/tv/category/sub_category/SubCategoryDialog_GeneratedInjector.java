package com.cyronix.live.tv.category.sub_category;

import app.subcategory.SubCategoryDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public
interface SubCategoryDialog_GeneratedInjector {
    /**
     * Hilt calls this to inject dependencies into the given SubCategoryDialog.
     */
    void inject(SubCategoryDialog subCategoryDialog);
}
