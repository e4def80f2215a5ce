/*
 * Row callbacks for a member list: taps carry the row's MemberContent and position, long presses
 * only the position.
 */
package com.synodex.dfxk.module_member.inter;

import android.view.View;

import com.synodex.dfxk.module_member.model.bean.MemberContent;

public interface DetailsMemberClickListener {
    void onItemClick(View v, MemberContent memberContent, int pos);

    void onItemLongClick(View v, int pos);
}
