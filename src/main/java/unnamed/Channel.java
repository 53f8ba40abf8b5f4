/*
 * Value record for one channel: ids, group and number, name and icons, flags, the EPG programme
 * name with its start, end and icon, a stream parameter list and a protected flag. equals compares
 * all fifteen fields, hashCode folds the same fields with multiplier 31 so that equal channels
 * hash alike, and toString lists them all in constructor order.
 */
package unnamed;

import java.util.List;

public final class Channel {
    public final long epgEnd;
    public final String name;
    public final boolean isVideo;
    public final boolean haveArchive;
    public final boolean hidden;
    public final String icon;
    public final String epgProgname;
    public final long epgStart;
    public final String epgIcon;
    public final List streamParams;
    public final ChannelIconEntity channelIcon;
    public final int number;
    public final int groupId;

    public final int id;
    public final boolean protectedFlag;

    /**
     * name, epgProgname and streamParams must be non-null or a NullPointerException is thrown.
     * icon, epgIcon and channelIcon are not checked here and may be null.
     */
    public Channel(int id, int groupId, int number, String name, boolean isVideo, boolean haveArchive, boolean hidden, String icon, String epgProgname, long epgStart, long epgEnd, String epgIcon, List streamParams, ChannelIconEntity channelIcon, boolean protectedFlag) {
        name.getClass();
        epgProgname.getClass();
        streamParams.getClass();
        this.id = id;
        this.groupId = groupId;
        this.number = number;
        this.name = name;
        this.isVideo = isVideo;
        this.haveArchive = haveArchive;
        this.hidden = hidden;
        this.icon = icon;
        this.epgProgname = epgProgname;
        this.epgStart = epgStart;
        this.epgEnd = epgEnd;
        this.epgIcon = epgIcon;
        this.streamParams = streamParams;
        this.channelIcon = channelIcon;
        this.protectedFlag = protectedFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }

        Channel that = (Channel) other;

        // Primitive fields compare with != and fail fast; reference fields go through
        // FieldWriter.areEqual.
        if (this.id != that.id) return false;
        if (this.groupId != that.groupId) return false;
        if (this.number != that.number) return false;
        if (!FieldWriter.areEqual(this.name, that.name)) return false;
        if (this.isVideo != that.isVideo) return false;
        if (this.haveArchive != that.haveArchive) return false;
        if (this.hidden != that.hidden) return false;
        // icon, epgIcon and channelIcon use the same null-tolerant comparison as the other
        // reference fields.
        if (!FieldWriter.areEqual(this.icon, that.icon)) return false;
        if (!FieldWriter.areEqual(this.epgProgname, that.epgProgname)) return false;
        if (this.epgStart != that.epgStart) return false;
        if (this.epgEnd != that.epgEnd) return false;
        if (!FieldWriter.areEqual(this.epgIcon, that.epgIcon)) return false;
        if (!FieldWriter.areEqual(this.streamParams, that.streamParams)) return false;
        if (!FieldWriter.areEqual(this.channelIcon, that.channelIcon)) return false;
        if (this.protectedFlag != that.protectedFlag) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts as ((id*31 + groupId)*31 + number)*31, e.g. id 1, groupId 2, number 3 gives
        // 1026*31 = 31806; booleans add 1231 for true and 1237 for false, as Boolean.hashCode
        // does.
        int result = HashUtils.mixHash(HashUtils.mixHash((((HashUtils.mixHash(((id * 31 + groupId) * 31 + number) * 31, name, 31) + (isVideo ? 1231 : 1237)) * 31 + (haveArchive ? 1231 : 1237)) * 31 + (hidden ? 1231 : 1237)) * 31, icon, 31), epgProgname, 31);
        long start = epgStart;
        long end = epgEnd;
        // Each long is folded as (int)(v ^ v >>> 32), the Long.hashCode formula, so both halves of
        // epgStart and epgEnd count.
        result = HashUtils.addHash(HashUtils.mixHash(((result + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31, epgIcon, 31), 31, streamParams);
        // A null channelIcon adds 0.
        return ((channelIcon == null ? 0 : channelIcon.hashCode()) + result) * 31 + (protectedFlag ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = UtilsKt.buildTwoInts(id, groupId, "Channel(id=", ", groupId=", ", number=");
        builder.append(number);
        builder.append(", name=");
        builder.append(name);
        builder.append(", isVideo=");
        builder.append(isVideo);
        builder.append(", haveArchive=");
        builder.append(haveArchive);
        builder.append(", hidden=");
        builder.append(hidden);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", epgProgname=");
        builder.append(epgProgname);
        builder.append(", epgStart=");
        builder.append(epgStart);
        HashUtils.appendLong(builder, ", epgEnd=", epgEnd, ", epgIcon=");
        // protectedFlag is printed under the label protected rather than under its field name.
        return builder.append(epgIcon).append(", streamParams=").append(streamParams).append(", channelIcon=").append(channelIcon)
                .append(", protected=").append(protectedFlag).append(")").toString();
    }
}
