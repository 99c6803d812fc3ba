/*
 * Plain data holder for one member of a group chat: account id, in-group nickname, alias and
 * remark. Each field has a getter and setter, stays null until set, and is printed by toString.
 */
package com.evvevel.emm.bean;

public class ChatRoomMember {
    private String account;//微信id
    private String nickname;// 群内昵称
    /**
     * When this is null, toString prints the text null inside the quotes.
     */
    private String aliasN;//微信号，可能为空
    private String remark;//微信号的群内备注

    public ChatRoomMember() {
    }

    @Override
    public String toString() {
        return "ChatRoomMember{" +
                "account='" + account + '\'' +
                ", nickname='" + nickname + '\'' +
                ", aliasN='" + aliasN + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAliasN() {
        return aliasN;
    }

    public void setAliasN(String aliasN) {
        this.aliasN = aliasN;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
