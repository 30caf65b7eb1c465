/*
 * Static helpers that take a StatefulResponse as their first argument. isOk and isStatusOk treat
 * status 0 as success. toSucceededObject instead checks isSucceed() and returns null on failure.
 * The as* methods only delegate to their to* counterparts.
 */
package com.norrira.games.common.ext;

public final class StatefulResponseKt {
   public static final boolean isOk(StatefulResponse $this$isOk) {
      return isStatusOk($this$isOk);
   }

   public static final Object toObject(StatefulResponse $this$toObject) {
      // Returns the same response object unchanged, typed as Object.
      return $this$toObject;
   }

   public static final Object toSucceededObject(StatefulResponse $this$toSucceededObject) {
      // Uses isSucceed(), not the status check, so its answer can differ from isOk.
      return $this$toSucceededObject.isSucceed() ? $this$toSucceededObject : null;
   }

   public static final boolean isStatusOk(StatefulResponse $this$isStatusOk) {
      return $this$isStatusOk.getStatus() == 0;
   }

   public static final Object asObject(StatefulResponse $this$asObject) {
      return toObject($this$asObject);
   }

   public static final Object asSucceededObject(StatefulResponse $this$asSucceededObject) {
      return toSucceededObject($this$asSucceededObject);
   }
}
