/*
 * Immutable value object that bundles all the data one response can carry: account and key
 * details, dates and times, an app filter, category and VOD filter lists, a movie or series
 * payload, version and update data, an extra category, a login status and ads. Every field except
 * the int loginStatus is a reference that may be null, and the constructor stores each argument as
 * passed, without checks or copies. equals, hashCode and toString each walk all 26 fields in
 * declaration order, so adding a field means updating the constructor and all three methods
 * together.
 */
package app.response;

import app.ads.AdsInfo;
import app.category.Category;
import app.movies.MovieInfo;
import app.series.response.SeriesResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Response2 {
   public final String message;
   public final String userCode;
   public final String keyLogin;
   public final String boxQrData;
   public final String expireDate;
   /**
    * Boxed, so an absent value stays null rather than becoming 0; equals treats two nulls as
    * equal.
    */
   public final Integer isDeleteKey;
   public final String startDate;
   /**
    * Boxed like isDeleteKey, so null and 0 are distinct values for equals and hashCode.
    */
   public final Integer hostStatus;
   public final String title;
   public final String getTime;
   /**
    * Boxed Longs that may be null; equals compares them by value through equals, not by reference.
    */
   public final Long recordTime;
   public final Long currentTimeUTC;
   /**
    * Compared and hashed through ChannelAppFilter's own methods, which look only at its download
    * string.
    */
   public final ChannelAppFilter app;
   /**
    * Raw List, so its element type is unchecked; equality and hashing rely on the list's own
    * equals and hashCode, which for standard lists depend on element order.
    */
   public final List category;
   public final String subCategoryV2;
   public final String favoriteUrl;
   /**
    * The raw-list rules given for category also hold for both VOD filter lists.
    */
   public final List vodLanguageFilter;
   public final List vodGenreFilter;
   public final MovieInfo movie;
   public final SeriesResponse series;
   public final String lastVersion;
   public final String latestVersion;
   public final String updateAppUrl;
   public final Category extra;
   /**
    * The only primitive field, so it can never be null; equals compares it with != and hashCode
    * adds it directly.
    */
   public final int loginStatus;
   public final AdsInfo ads;

   /**
    * Stores every argument as given, with no validation or defensive copy, so a caller that later
    * changes a passed list also changes this object's equality and hash.
    */
   public Response2(String message, String userCode, String keyLogin, String boxQrData, String expireDate, Integer isDeleteKey, String startDate, Integer hostStatus, String title, String getTime, Long recordTime, Long currentTimeUTC, ChannelAppFilter app, List category, String subCategoryV2, String favoriteUrl, List vodLanguageFilter, List vodGenreFilter, MovieInfo movie, SeriesResponse series, String lastVersion, String latestVersion, String updateAppUrl, Category extra, int loginStatus, AdsInfo ads) {
      this.message = message;
      this.userCode = userCode;
      this.keyLogin = keyLogin;
      this.boxQrData = boxQrData;
      this.expireDate = expireDate;
      this.isDeleteKey = isDeleteKey;
      this.startDate = startDate;
      this.hostStatus = hostStatus;
      this.title = title;
      this.getTime = getTime;
      this.recordTime = recordTime;
      this.currentTimeUTC = currentTimeUTC;
      this.app = app;
      this.category = category;
      this.subCategoryV2 = subCategoryV2;
      this.favoriteUrl = favoriteUrl;
      this.vodLanguageFilter = vodLanguageFilter;
      this.vodGenreFilter = vodGenreFilter;
      this.movie = movie;
      this.series = series;
      this.lastVersion = lastVersion;
      this.latestVersion = latestVersion;
      this.updateAppUrl = updateAppUrl;
      this.extra = extra;
      this.loginStatus = loginStatus;
      this.ads = ads;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Response2)) {
         return false;
      } else {
         Response2 response = (Response2)other;
         // Compares fields in declaration order and returns false at the first mismatch;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
         // object's value.
         if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userCode, response.userCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.keyLogin, response.keyLogin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.boxQrData, response.boxQrData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expireDate, response.expireDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isDeleteKey, response.isDeleteKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, response.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hostStatus, response.hostStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, response.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.getTime, response.getTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recordTime, response.recordTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentTimeUTC, response.currentTimeUTC)) {
            return false;
         } else if (!Intrinsics.areEqual(this.app, response.app)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, response.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subCategoryV2, response.subCategoryV2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.favoriteUrl, response.favoriteUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vodLanguageFilter, response.vodLanguageFilter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vodGenreFilter, response.vodGenreFilter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.movie, response.movie)) {
            return false;
         } else if (!Intrinsics.areEqual(this.series, response.series)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastVersion, response.lastVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latestVersion, response.latestVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updateAppUrl, response.updateAppUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.extra, response.extra)) {
            return false;
         } else if (this.loginStatus != response.loginStatus) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ads, response.ads);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash, or 0 for null, and then multiplies by 31, so field order
      // matters: swapping the values of two fields generally changes the result, and overflow
      // wraps silently.
      int result = (message == null ? 0 : message.hashCode()) * 31;
      result = (result + (userCode == null ? 0 : userCode.hashCode())) * 31;
      result = (result + (keyLogin == null ? 0 : keyLogin.hashCode())) * 31;
      result = (result + (boxQrData == null ? 0 : boxQrData.hashCode())) * 31;
      result = (result + (expireDate == null ? 0 : expireDate.hashCode())) * 31;
      result = (result + (isDeleteKey == null ? 0 : isDeleteKey.hashCode())) * 31;
      result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
      result = (result + (hostStatus == null ? 0 : hostStatus.hashCode())) * 31;
      result = (result + (title == null ? 0 : title.hashCode())) * 31;
      result = (result + (getTime == null ? 0 : getTime.hashCode())) * 31;
      result = (result + (recordTime == null ? 0 : recordTime.hashCode())) * 31;
      result = (result + (currentTimeUTC == null ? 0 : currentTimeUTC.hashCode())) * 31;
      result = (result + (app == null ? 0 : app.hashCode())) * 31;
      result = (result + (category == null ? 0 : category.hashCode())) * 31;
      result = (result + (subCategoryV2 == null ? 0 : subCategoryV2.hashCode())) * 31;
      result = (result + (favoriteUrl == null ? 0 : favoriteUrl.hashCode())) * 31;
      result = (result + (vodLanguageFilter == null ? 0 : vodLanguageFilter.hashCode())) * 31;
      result = (result + (vodGenreFilter == null ? 0 : vodGenreFilter.hashCode())) * 31;
      result = (result + (movie == null ? 0 : movie.hashCode())) * 31;
      result = (result + (series == null ? 0 : series.hashCode())) * 31;
      result = (result + (lastVersion == null ? 0 : lastVersion.hashCode())) * 31;
      result = (result + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31;
      result = (result + (updateAppUrl == null ? 0 : updateAppUrl.hashCode())) * 31;
      // Folds in extra and loginStatus together; being an int, loginStatus is added unchanged
      // before the next multiply by 31.
      result = ((result + (extra == null ? 0 : extra.hashCode())) * 31 + loginStatus) * 31;
      // ads comes last with no trailing multiply, so its hash is added as is.
      return result + (ads == null ? 0 : ads.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text begins with "Response(" rather than the class name, followed by name=value pairs
      // separated by commas, in declaration order.
      builder.append("Response(message=");
      // StringBuilder.append prints a null field as the text null, so no field needs a guard here.
      builder.append(this.message);
      builder.append(", userCode=");
      builder.append(this.userCode);
      builder.append(", keyLogin=");
      builder.append(this.keyLogin);
      builder.append(", boxQrData=");
      builder.append(this.boxQrData);
      builder.append(", expireDate=");
      builder.append(this.expireDate);
      builder.append(", isDeleteKey=");
      builder.append(this.isDeleteKey);
      builder.append(", startDate=");
      builder.append(this.startDate);
      builder.append(", hostStatus=");
      builder.append(this.hostStatus);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", getTime=");
      builder.append(this.getTime);
      builder.append(", recordTime=");
      builder.append(this.recordTime);
      builder.append(", currentTimeUTC=");
      builder.append(this.currentTimeUTC);
      builder.append(", app=");
      // Nested objects and lists print through their own toString methods.
      builder.append(this.app);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", subCategoryV2=");
      builder.append(this.subCategoryV2);
      builder.append(", favoriteUrl=");
      builder.append(this.favoriteUrl);
      builder.append(", vodLanguageFilter=");
      builder.append(this.vodLanguageFilter);
      builder.append(", vodGenreFilter=");
      builder.append(this.vodGenreFilter);
      builder.append(", movie=");
      builder.append(this.movie);
      builder.append(", series=");
      builder.append(this.series);
      builder.append(", lastVersion=");
      builder.append(this.lastVersion);
      builder.append(", latestVersion=");
      builder.append(this.latestVersion);
      builder.append(", updateAppUrl=");
      builder.append(this.updateAppUrl);
      builder.append(", extra=");
      builder.append(this.extra);
      builder.append(", loginStatus=");
      builder.append(this.loginStatus);
      builder.append(", ads=");
      builder.append(this.ads);
      // Closes the single parenthesis opened in the prefix.
      builder.append(')');
      return builder.toString();
   }
}
