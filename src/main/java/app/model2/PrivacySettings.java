/*
 * Immutable flag recording whether a privacy response was given. Two instances are equal exactly
 * when the flags match, and the hash is Boolean.hashCode of that flag.
 */
package app.model2;

public final class PrivacySettings {
   public final boolean responded;

   public PrivacySettings(boolean responded) {
      this.responded = responded;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrivacySettings)) {
         return false;
      } else {
         PrivacySettings that = (PrivacySettings)other;
         return this.responded == that.responded;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.responded);
   }

   public String toString() {
      return "PrivacySettingsEntity(responded=" + this.responded + ")";
   }
}
