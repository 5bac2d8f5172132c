/*
 * Holds one immutable scoring record: an id, start date, score and shown flag. Equality, hashing
 * and the text form all use these four fields.
 */
package scoring;

public final class ScoringRoomModel {
    public final int scoringId;
    public final long startDate;
    public final int score;
    public final boolean alreadyShown;

    public ScoringRoomModel(int scoringId, long startDate, int score, boolean alreadyShown) {
        this.scoringId = scoringId;
        this.startDate = startDate;
        this.score = score;
        this.alreadyShown = alreadyShown;
    }

    /**
     * Compares the id, start date, score and shown flag in that order and returns false at the
     * first mismatch. Any object not of this class is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScoringRoomModel)) {
            return false;
        } else {
            ScoringRoomModel other = (ScoringRoomModel) obj;
            if (this.scoringId != other.scoringId) {
                return false;
            } else if (this.startDate != other.startDate) {
                return false;
            } else if (this.score != other.score) {
                return false;
            } else {
                return this.alreadyShown == other.alreadyShown;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31. For id 1, date 0, score 5 and not shown: (31+0)*31 =
     * 961, then (961+5)*31 = 29946, plus 1237 for false gives 31183.
     */
    @Override
    public int hashCode() {
        int hash = (Integer.hashCode(this.scoringId) * 31 + Long.hashCode(this.startDate)) * 31;
        int combined = (hash + this.score) * 31;
        return Boolean.hashCode(this.alreadyShown) + combined;
    }

    @Override
    public String toString() {
        return "ScoringRoomModel(scoringId=" + this.scoringId + ", startDate=" + this.startDate + ", score=" + this.score + ", alreadyShown=" + this.alreadyShown + ")";
    }
}
