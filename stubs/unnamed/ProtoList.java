package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for protobuf-javalite's Internal.ProtobufList: the list type of a repeated message
 * field.
 */
public interface ProtoList extends List, RandomAccess {
}
