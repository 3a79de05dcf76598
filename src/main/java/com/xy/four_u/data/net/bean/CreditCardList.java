/*
 * Wraps one DataBean whose card_list holds CardListBean entries. CardListBean declares no fields,
 * so a card carries no values here.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The cards saved for card payment.
 */
public class CreditCardList extends BaseBean<CreditCardList.DataBean> {

    public static class DataBean {

        private List<CardListBean> card_list;

        public List<CardListBean> getCard_list() {
            return card_list;
        }

        public static class CardListBean {
        }
    }
}
