package com.zallario.fapi.predictor;

/**
 * A full set of group results for the seeded tournament: in each group the teams finish in the
 * order listed, and the third-placed team of group g beats the fourth by g goals, so the third
 * places rank F, E, D, C, B, A and the four promoted ones are from C, D, E and F.
 */
final class GroupScores {

    /**
     * Team ids by group, in finishing order.
     */
    static final int[][] GROUPS = {
            {314, 303, 284, 272}, {290, 318, 310, 952}, {268, 317, 285, 305},
            {297, 315, 296, 280}, {302, 267, 291, 300}, {274, 277, 269, 278}};

    /** {local goals, visitor goals} of the group match between the two teams. */
    static int[] score(int local, int visitor) {
        for (int g = 0; g < GROUPS.length; g++) {
            int l = rank(GROUPS[g], local), v = rank(GROUPS[g], visitor);
            if (l >= 0 && v >= 0) {
                // Only the third-against-fourth match (lower rank 2) gets margin g + 1; group C (g
                // = 2) ends 3-0. Every other match ends 1-0.
                int margin = Math.min(l, v) == 2 ? g + 1 : 1;
                // The team listed first always wins; no match is drawn.
                return l < v ? new int[]{margin, 0} : new int[]{0, margin};
            }
        }
        // Teams from different groups have no group match.
        throw new IllegalArgumentException(local + " and " + visitor + " share no group");
    }

    private static int rank(int[] group, int team) {
        for (int i = 0; i < group.length; i++) {
            if (group[i] == team) {
                return i;
            }
        }
        return -1;
    }

    private GroupScores() {
    }
}
