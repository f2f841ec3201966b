package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * 아이템
 */
public final class Item extends ExtendableMessageNano<Item> {
    /**
     * Lazily created shared zero-length array, used as the default for ItemList.items.
     */
    private static volatile Item[] emptyCache;
    private int presenceBits = 0;
    private String key = "";
    public Attribute attribute = null;

    public Item() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public static Item[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Item[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 1) != 0) { // key가 있다면
            output.writeString(1, this.key); // key 직렬화
        }
        // attribute has no presence bit. It is written whenever it is non-null, even if it is
        // empty.
        if (this.attribute != null) { //attribute가 있다면
            output.writeMessage(2, this.attribute); // attribute 직렬화
        }
        super.writeTo(output); // 나머지 부분 직렬화
    }

    @Override
    protected final int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) { // key가 있다면
            result += CodedOutputByteBufferNano.computeStringSize(1, this.key); // key 시리얼 사이즈 계산
        }
        if (this.attribute != null) { // attribute가 있다면
            result += CodedOutputByteBufferNano.computeMessageSize(2, this.attribute); // attribute 시리얼 사이즈 계산
        }
        return result;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: // key 터그일 경우
                    this.key = input.readString(); // key 값 읽기
                    this.presenceBits |= 1; // key 존재 설정
                    break;
                // A repeated attribute field merges into the existing Attribute instead of
                // replacing it.
                case 18: // attribute 터그일 경우
                    if (this.attribute == null) {
                        this.attribute = new Attribute(); // attribute가 없다면 새엑체 생성
                    }
                    input.readMessage(this.attribute); // attribute 값 읽기
                    break;
                default:
                    // If storeUnknownField returns false, parsing stops and the message is
                    // returned as read so far.
                    if (!super.storeUnknownField(input, tag)) { // 알 수 없는 필드일 경우 저장
                        return this; // 자기 자신 반환
                    }
            }
        }
    }
}
