/*
 * Holds a home screen response: a work-state integer and the list of orders that HomeAdapter binds
 * row by row. Both levels are plain getter and setter holders with no validation, so null lists or
 * fields pass through exactly as set.
 */
package com.sytero.driver.home.entity;

import java.util.List;

public class HomeEntity {

    private int             is_work;
    private List<OrderList> list;

    public void setIs_work(int is_work) {
        this.is_work = is_work;
    }

    public int getIs_work() {
        return is_work;
    }

    public void setList(List<OrderList> list) {
        this.list = list;
    }

    public List<OrderList> getList() {
        return list;
    }

    /**
     * Declared as an inner, non-static class, so each OrderList instance is tied to an enclosing
     * HomeEntity instance and cannot be created with new from a static context without one.
     */
    public class OrderList {

        /**
         * A number kept as text. HomeAdapter appends the unit suffix, so a value of "3.5" displays
         * as 3.5 followed by that unit.
         */
        private String distance;
        private String color;
        /**
         * Shown after the label prefix in the row's time view.
         */
        private String use_time;
        private String goods_type;
        private String start;
        private String start_address;
        private String end;
        private String end_address;
        /**
         * Displayed as-is, with no parsing or currency formatting applied.
         */
        private String money;
        private String order_sn;
        /**
         * HomeAdapter treats 1 as urgent and shows the tag; 0 or any other value hides it.
         */
        private int is_urgent;
        private int is_specified;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDistance() {
            return distance;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStart() {
            return start;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public int getIs_specified() {
            return is_specified;
        }

        public void setIs_specified(int is_specified) {
            this.is_specified = is_specified;
        }
    }
}
