/*
 * Maps the detail reply of an order onto plain fields that the screens read through getters.
 * Scalars keep the reply's types: money, distance and weight are Strings, while btn and is_urgent
 * are ints. Nested parts are the contact person, the address points, the progress steps, the fee
 * lines and the image list. Because the nested object and the lists are created with the entity,
 * they stay non-null when their keys are absent from the reply.
 */
package com.sytero.driver.order.entity;

import com.sytero.driver.home.entity.AddressItemEntity;
import com.sytero.driver.home.entity.PriceDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one order (Dorder/1002, and the grab preview Dorder/1010). The lists the screens iterate
 * start empty, so a missing key reads as an empty list.
 */
public class OrderDetailEntity {

    private String driver_money;
    private String distance;
    private String use_time;
    /**
     * A list of strings, not one text, so the screen shows each note entry separately.
     */
    private List<String> note = new ArrayList<>();
    private String weight;
    private String spec;
    private String car_type;
    private String extra_demand;
    private String safe;
    private String money;
    /** Next action of the running order, 1..5 (see OrderDetailActivity). */
    private int btn;
    /**
     * An int, so a reply without the key reads as 0.
     */
    private int is_urgent;
    /**
     * Kept as a String, unlike is_urgent, so any check must compare text, not numbers.
     */
    private String is_specified;
    /**
     * Created up front, so reading the contact's fields needs no null check when the key is
     * absent.
     */
    private ContactPeopleBean contact_people = new ContactPeopleBean();
    /**
     * Reuses the home address item type, so a change there changes how these points are parsed.
     */
    private List<AddressItemEntity> point = new ArrayList<>();
    private List<StepBean> step = new ArrayList<>();
    /**
     * Fee lines share the title and money fields of the price detail lines through MoneyListBean.
     */
    private List<MoneyListBean> money_list = new ArrayList<>();
    /**
     * Holds plain strings, one entry per image.
     */
    private List<String> img_list = new ArrayList<>();

    public String getDriver_money() {
        return driver_money;
    }

    public String getDistance() {
        return distance;
    }

    public String getUse_time() {
        return use_time;
    }

    public List<String> getNote() {
        return note;
    }

    public String getWeight() {
        return weight;
    }

    public String getSpec() {
        return spec;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getExtra_demand() {
        return extra_demand;
    }

    public String getSafe() {
        return safe;
    }

    public String getMoney() {
        return money;
    }

    public int getBtn() {
        return btn;
    }

    public int getIs_urgent() {
        return is_urgent;
    }

    public String getIs_specified() {
        return is_specified;
    }

    public ContactPeopleBean getContact_people() {
        return contact_people;
    }

    public List<AddressItemEntity> getPoint() {
        return point;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public List<MoneyListBean> getMoney_list() {
        return money_list;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    /**
     * The order's contact person.
     */
    public static class ContactPeopleBean {
        private String avatar;
        private String nick_name;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * A fee line: the same shape as a price detail line.
     */
    public static class MoneyListBean extends PriceDetailEntity.ListBean {
    }

    /**
     * One step of the order's progress: what happened and when.
     */
    public static class StepBean {
        /**
         * Both title and time stay text as received; the time is not parsed.
         */
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
