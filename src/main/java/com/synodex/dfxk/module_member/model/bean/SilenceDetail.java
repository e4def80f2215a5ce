/*
 * Bean with a member count, a member type and an icon list, but no accessors.
 */
package com.synodex.dfxk.module_member.model.bean;

import java.util.List;

public class SilenceDetail {
    private String memberCount;
    private String memberType;
    private List<String> iconList;
}
