/*
 * Profile payload carried in User.data: name fields, the club card, whether a new card may be
 * requested, and a subscription list that is used here only for the presence check in
 * hasSubscriptions.
 */
package com.lordetia.core.data;

import java.util.List;

public class UserData {

    private boolean canRequestNewClubCard;

    private List<Subscription> subscriptions;

    private String name;
    private String firstLastName;

    private ClubCard clubCard;

    /**
     * False for both a null list and an empty one, so callers need no separate null check.
     */
    public boolean hasSubscriptions() {
        return subscriptions != null && subscriptions.size() > 0;
    }

    public String getName() {
        return name;
    }

    public String getFirstLastName() {
        return firstLastName;
    }

    public boolean isCanRequestNewClubCard() {
        return canRequestNewClubCard;
    }

    public ClubCard getClubCard() {
        return clubCard;
    }

    public static class ClubCard {
        private String clientName;
        private String cardNumber;

        public String getClientName() {
            return clientName;
        }

        public String getCardNumber() {
            return cardNumber;
        }
    }

    public static class Subscription {
        private String id;
    }
}
