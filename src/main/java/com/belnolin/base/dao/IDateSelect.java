/*
 * Callback interface that receives a typeDate string and four integer selection values.
 */
package com.belnolin.base.dao;

import androidx.annotation.NonNull;

public interface IDateSelect {

    void selectResult(@NonNull String typeDate, int  startYear, int  endYear, int  length, int  needTim);

}
